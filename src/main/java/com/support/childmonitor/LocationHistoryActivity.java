package com.support.childmonitor;

/** Every stored place: opened with no "childtoken" extra, LocationDetailActivity lists them all. */
public class LocationHistoryActivity extends LocationDetailActivity {
}

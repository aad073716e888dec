package com.support.childmonitor.models;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import java.util.List;

/** The stored lists that a child's screens show. */
public class ChildViewModel {
    private final ChildDatabase database;

    public ChildViewModel(Application application) {
        database = new ChildDatabase(application);
    }

    public LiveData<List<Location>> getLocations() {
        return new LiveData<>(database.locations());
    }

    public LiveData<List<AppUsage>> getApplications() {
        return new LiveData<>(database.apps());
    }

    public LiveData<List<Contact>> getContacts() {
        return new LiveData<>(database.contacts());
    }
}

package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnMapReadyCallback (shrunk name e). */
public interface e {
    void a(c map);
}

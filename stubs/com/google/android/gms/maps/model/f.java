package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' MarkerOptions (shrunk name f). */
public final class f {
    public LatLng position;
    public String title;

    public f a(LatLng position) {
        this.position = position;
        return this;
    }

    public f a(String title) {
        this.title = title;
        return this;
    }
}

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.d;
import com.google.android.gms.maps.model.f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' GoogleMap (shrunk name c): keeps what was added and where the camera is. */
public final class c {
    /** Stand-in for OnCameraMoveStartedListener (shrunk name a_2). */
    public interface a_2 {
        int REASON_GESTURE = 1;

        void a(int reason);
    }

    /** Stand-in for UiSettings: the stand-in map has no controls to show. */
    public static final class UiSettings {
        /** Zoom controls. */
        public void a(boolean enabled) {
        }

        /** Compass. */
        public void b(boolean enabled) {
        }

        /** My-location button. */
        public void c(boolean enabled) {
        }
    }

    public final List<d> circles = new ArrayList<>();
    public final List<f> markers = new ArrayList<>();
    public LatLng target;
    public float zoom;
    a_2 moveListener;
    private final UiSettings settings = new UiSettings();

    c() {
    }

    public UiSettings a() {
        return settings;
    }

    /** Removes every circle and marker. */
    public void b() {
        circles.clear();
        markers.clear();
    }

    public void a(d circle) {
        circles.add(circle);
    }

    public void a(f marker) {
        markers.add(marker);
    }

    /** Moves the camera. */
    public void a(b_2 update) {
        target = update.target;
        zoom = update.zoom;
    }

    public void a(a_2 listener) {
        moveListener = listener;
    }
}

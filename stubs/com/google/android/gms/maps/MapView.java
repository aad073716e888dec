package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Maps' MapView. The map renderer and its service are not rebuilt: the view
 * draws no map, and its map only keeps what the code adds to it.
 */
public class MapView extends FrameLayout {
    private final c map = new c();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the map to the callback. */
    public void a(e callback) {
        callback.a(map);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** onSaveInstanceState. */
    public void b(Bundle outState) {
    }

    /** onDestroy. */
    public void a() {
    }

    /** onPause. */
    public void b() {
    }

    /** onResume. */
    public void c() {
    }

    /** onStop. */
    public void d() {
    }

    /** onStart. */
    public void e() {
    }

    /** onLowMemory. */
    public void f() {
    }

    /** A touch starts a camera move by gesture. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && map.moveListener != null) {
            map.moveListener.a(c.a_2.REASON_GESTURE);
        }
        return true;
    }
}

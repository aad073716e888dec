package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Glide (shrunk name c_2) and its request manager. */
public final class c_2 {
    private c_2() {
    }

    public static c_2 a(Activity activity) {
        return new c_2();
    }

    public static c_2 b(Context context) {
        return new c_2();
    }

    /** A request for the image at a path or URI. */
    public i a(String path) {
        return new i(path);
    }
}

package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.b.j;

/** Stand-in for Glide's RequestBuilder (shrunk name i): loads the image at once, at full size. */
public final class i {
    private final String path;

    i(String path) {
        this.path = path;
    }

    /** The thumbnail size: the stand-in loads none. */
    public i a(float sizeMultiplier) {
        return this;
    }

    /** Centre crop: the view's own scale type stands. */
    public i f() {
        return this;
    }

    /** The disk cache strategy: the stand-in caches nothing. */
    public i a(j strategy) {
        return this;
    }

    /** Shows the image at the path or URI in the view. */
    public void a(ImageView view) {
        view.setImageURI(Uri.parse(path));
    }
}

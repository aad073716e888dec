package com.bumptech.glide.load.b;

/** Stand-in for Glide's DiskCacheStrategy (shrunk name j). */
public final class j {
    public static final j a = new j();
}

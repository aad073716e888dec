package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the support library's PagerAdapter (shrunk name q). */
public abstract class q {
    /** The number of pages. */
    public abstract int a();

    public abstract boolean a(View view, Object object);

    /** Makes the page at position in the container. */
    public abstract Object a(ViewGroup container, int position);

    /** Drops a page that a(ViewGroup, int) made. */
    public abstract void a(ViewGroup container, int position, Object object);
}

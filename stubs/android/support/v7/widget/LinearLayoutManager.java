package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's LinearLayoutManager: RecyclerView always lays rows out so. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}

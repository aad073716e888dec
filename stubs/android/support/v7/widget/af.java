package android.support.v7.widget;

/** Stand-in for the support library's DefaultItemAnimator (shrunk name af): rows change unanimated. */
public class af extends RecyclerView.ItemAnimator {
}

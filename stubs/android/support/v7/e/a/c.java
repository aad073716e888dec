package android.support.v7.e.a;

import android.support.v7.f.c.c_2;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the support library's ListAdapter (shrunk name c): a RecyclerView adapter over a list. */
public abstract class c<T, VH extends RecyclerView.x> extends RecyclerView.Adapter<VH> {
    private final c_2<T> callback;
    private List<T> items = new ArrayList<>();

    protected c(c_2<T> callback) {
        this.callback = callback;
    }

    /** The item at position. */
    protected T c(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps a copy of the list and rebinds only the rows whose old and new items are not the same
     * item with the same contents, adding or removing rows at the end.
     */
    public void setItems(List<T> list) {
        List<T> old = items;
        items = new ArrayList<>(list);
        for (int i = 0; i < items.size(); i++) {
            if (i >= old.size() || !callback.a(old.get(i), items.get(i)) || !callback.b(old.get(i), items.get(i))) {
                notifyItemChanged(i);
            }
        }
        if (old.size() > items.size()) {
            notifyItemRangeRemoved(items.size(), old.size() - items.size());
        }
    }
}

package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView: one row per adapter item, top to bottom,
 * scrolled by a vertical drag when they don't fit. Rows are made once and rebound, not recycled.
 */
public class RecyclerView extends LinearLayout {
    /** Stand-in for ViewHolder (shrunk name x). */
    public abstract static class x {
        public final View itemView;
        private int position = -1;

        public x(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position, -1 when it has none. */
        public final int e() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends x> {
        private RecyclerView view;

        /** Makes a row. */
        public abstract VH b(ViewGroup parent, int viewType);

        /** Binds a row to the item at position. */
        public abstract void a(VH holder, int position);

        public abstract int getItemCount();

        /** Rebinds the row at position, or adds it when it is the next one at the end. */
        public final void notifyItemChanged(int position) {
            if (view != null) {
                view.bind(position);
            }
        }

        /** Removes the rows from position on. */
        public final void notifyItemRangeRemoved(int position, int count) {
            if (view != null) {
                view.trim(position);
            }
        }
    }

    public static class LayoutManager {
    }

    public static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public abstract void onDrawOver(Canvas canvas, RecyclerView parent);
    }

    private final List<x> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;
    private int contentHeight;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    /** Adds an item decoration, drawn over the rows. */
    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void setAdapter(Adapter adapter) {
        trim(0);
        this.adapter = adapter;
        adapter.view = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            bind(i);
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(int position) {
        if (position == holders.size()) {
            x holder = adapter.b(this, 0);
            holders.add(holder);
            addView(holder.itemView);
        }
        x holder = holders.get(position);
        holder.position = position;
        adapter.a(holder, position);
    }

    private void trim(int count) {
        while (holders.size() > count) {
            x holder = holders.remove(holders.size() - 1);
            holder.position = -1;
            removeView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int top = getScrollY() + (int) (lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(top, contentHeight - getHeight())));
        }
        lastY = event.getY();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this);
        }
    }
}

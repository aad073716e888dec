package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the support library's ViewPager: shows one page of its adapter at a time. */
public class ViewPager extends FrameLayout {
    /** Stand-in for OnPageChangeListener (shrunk name f). */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void b(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private q adapter;
    private int current;
    private Object page;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(q adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.a(this, 0);
    }

    public void a(f listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        adapter.a(this, current, page);
        current = item;
        page = adapter.a(this, item);
        for (f listener : listeners) {
            listener.a(item);
        }
    }

    /** A horizontal swipe of a quarter of the width moves one page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            int next = current + (event.getX() < downX ? 1 : -1);
            if (next >= 0 && next < adapter.a()) {
                setCurrentItem(next);
            }
        }
        return true;
    }
}

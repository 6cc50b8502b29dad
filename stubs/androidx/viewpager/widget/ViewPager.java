// Stand-in for ViewPager: a frame showing one page fragment of its adapter at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.t;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    // Page change listener: a(i) page selected, a(i, offset, px) scrolled, b(state) scroll state.
    public interface f {
        void a(int position);

        void a(int position, float offset, int offsetPixels);

        void b(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private t adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(t adapter) {
        this.adapter = adapter;
        current = 0;
        adapter.show(getId(), 0);
    }

    public void setCurrentItem(int position) {
        if (position == current)
            return;
        adapter.show(getId(), current = position);
        for (f listener : listeners)
            listener.a(position);
    }

    public int getCurrentItem() {
        return current;
    }

    public void a(f listener) {
        listeners.add(listener);
    }
}

// Stand-in for the Android support library (not served here): shows the adapter's page at the
// current item; a horizontal swipe moves to the next or the previous page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final int touchSlop;
    private PagerAdapter adapter;
    private f listener;
    private int currentItem = -1;
    private float downX;

    /** Hears page changes: a(position) when a page is selected. */
    public interface f {
        void a(int position);

        void a(int position, float offset, int offsetPixels);

        void b(int state);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        setCurrentItem(0);
    }

    public void setOnPageChangeListener(f listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        removeAllViews();
        addView(adapter.instantiateItem(this, item));
        if (listener != null) {
            listener.a(item);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setCurrentItem(dx < 0 ? currentItem + 1 : currentItem - 1);
            }
        }
        return true;
    }
}

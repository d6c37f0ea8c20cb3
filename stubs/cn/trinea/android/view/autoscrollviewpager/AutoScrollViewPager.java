// Stand-in for cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager
// (android-auto-scroll-view-pager, not on the class path): a ViewPager that moves to the next page
// every interval while auto scroll is on, going back to the first page after the last.
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    public static final int DEFAULT_INTERVAL = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollOnce = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next >= count ? 0 : next, true);
            }
            handler.postDelayed(this, DEFAULT_INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        handler.removeCallbacks(scrollOnce);
        handler.postDelayed(scrollOnce, DEFAULT_INTERVAL);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scrollOnce);
    }
}

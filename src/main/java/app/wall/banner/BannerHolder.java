/*
 * Looks up the banner pager and its cursor row inside a wall root view and, when the pager exists,
 * hands it to the shared auto-scroll listener so it starts paging on its own. A null root leaves
 * the pager and cursor fields null.
 */
package app.wall.banner;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.video.mini.R;

import app.banner.presenter.AutoScrollListener;
import app.banner.presenter.AutoScrollTask;

import java.lang.ref.WeakReference;

public class BannerHolder {
    public ViewGroup container;
    public ViewPager bannerPager;
    public LinearLayout cursorLayout;
    /** banner pager height, 0 until computed from the first banner */
    public int bannerHeight;

    public BannerHolder(ViewGroup rootView) {
        this.container = rootView;
        if (rootView == null) {
            return;
        }

        bannerPager = rootView.findViewById(R.id.wall_banner);
        if (bannerPager != null) {
            AutoScrollListener listener = AutoScrollListener.instance;
            // The singleton holds the pager only through a weak reference. Each new holder
            // replaces the pager and task that the shared listener had before.
            listener.pagerRef = new WeakReference<>(bannerPager);
            listener.task = new AutoScrollTask(bannerPager);
            listener.scheduleAutoScroll();
        }

        cursorLayout = rootView.findViewById(R.id.banner_cursor);
    }
}

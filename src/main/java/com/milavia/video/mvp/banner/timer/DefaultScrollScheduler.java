package com.milavia.video.mvp.banner.timer;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns the page of a banner pager every few seconds, wrapping to the first page after the last;
 * one pager at a time, stop() ends it (e.g. before the list is rebuilt). This instance serves the
 * discovery banner; AltScrollScheduler is a second one for the notification banner.
 */
public class DefaultScrollScheduler {
    private static final long INTERVAL_MS = 4000;
    private static final DefaultScrollScheduler INSTANCE = new DefaultScrollScheduler();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager pager;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() < 2) {
                return;
            }
            int next = (pager.getCurrentItem() + 1) % pager.getAdapter().getCount();
            pager.setCurrentItem(next, true);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    protected DefaultScrollScheduler() {
    }

    public static DefaultScrollScheduler getInstance() {
        return INSTANCE;
    }

    public void start(ViewPager pager) {
        stop();
        this.pager = pager;
        handler.postDelayed(nextPage, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(nextPage);
        pager = null;
    }
}

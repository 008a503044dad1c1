/*
 * Repeating task that advances a banner pager one page per tick, after a configured delay and
 * period of 3000. Each advance is posted to a main-looper handler because views must be changed on
 * the main thread. The pager is held weakly, so the task doesn't keep it alive.
 */
package app.banner.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.contact.badge.timer.DelayedTask;

import java.lang.ref.WeakReference;

public class AutoScrollTask extends DelayedTask {

    /**
     * Once the pager is collected, ticks do nothing.
     */
    public WeakReference<ViewPager> pagerRef;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean cancelled = false;

    private static TaskConfig createConfig() {
        TaskConfig config = new TaskConfig();
        config.delay = 3000;
        config.period = 3000;
        return config;
    }


    public AutoScrollTask(ViewPager pager) {
        super(createConfig());
        pagerRef = new WeakReference<>(pager);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ViewPager pager = pagerRef.get();
        if (pager != null) {
            handler.post(new PageAdvanceTask(pager));
        }
    }

    @Override
    public boolean cancel() {
        cancelled = true;
        // Removing queued posts stops an advance that was posted before the cancel.
        handler.removeCallbacksAndMessages(null);
        return super.cancel();
    }
}

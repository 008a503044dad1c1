package app.main.ui;

import com.video.live.ui.main.MainActivity;

/**
 * Run shortly after the user role is known: redraws the unread badge of the bottom tabs.
 */
public final class RefreshTabsTask implements Runnable {
    public final MainActivity activity;

    public RefreshTabsTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mainTabController != null && !activity.isFinishing()) {
            activity.mainTabController.refreshFeedBadge();
        }
    }
}

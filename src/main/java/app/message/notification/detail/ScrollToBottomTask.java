/*
 * Runnable that scrolls the activity's recycler view to its last item, at index item count minus
 * one; for ten items that is position 9.
 */
package app.message.notification.detail;

import com.video.live.ui.message.notification.NotificationDetailActivity;

public final class ScrollToBottomTask implements Runnable {

    public final NotificationDetailActivity activity;

    public ScrollToBottomTask(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
    }
}

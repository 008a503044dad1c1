/*
 * Pull-to-refresh handler that asks the presenter to load notifications for the activity's key and
 * account, passing true and the id of the first adapter item.
 */
package app.message.notification.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivotec.network.domain.UserNotification;
import com.video.live.ui.message.notification.NotificationDetailActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationDetailActivity activity;

    public RefreshListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        UserNotification topNotification = (UserNotification) activity.adapter.first();
        // When first() returns null, no request is made.
        if (topNotification != null) {
            activity.presenter.loadNotifications(activity.mNotificationKey, true, topNotification.id, activity.mAccountUser);
        }
    }
}

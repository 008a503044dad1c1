/*
 * Item click handler for the notification list that treats the clicked data as a UserNotification
 * and opens its url through UrlLauncher, with the detail activity as context.
 */
package app.message.notification.detail;

import app.callback.ClickListener;
import app.links.UrlLauncher;

import com.brivotec.network.domain.UserNotification;
import com.video.live.ui.message.notification.NotificationDetailActivity;

public final class NotificationItemClickListener implements ClickListener {

    public final NotificationDetailActivity activity;

    public NotificationItemClickListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Object data, int position) {
        // The cast throws ClassCastException if the adapter ever passes an item of another type.
        UserNotification notification = (UserNotification) data;
        UrlLauncher.getInstance().openUrl(notification.url, activity);
    }
}

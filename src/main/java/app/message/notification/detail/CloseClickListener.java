/*
 * Click handler that closes the notification detail screen by finishing the activity it was given
 * when constructed.
 */
package app.message.notification.detail;

import android.view.View;

import com.video.live.ui.message.notification.NotificationDetailActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final NotificationDetailActivity activity;

    public CloseClickListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

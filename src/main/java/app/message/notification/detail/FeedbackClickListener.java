/*
 * Click handler that opens the feedback screen, using the notification detail activity held since
 * construction as the context for the start call.
 */
package app.message.notification.detail;

import android.view.View;

import com.brivotec.user.ui.feedback.AlaskaFeedbackActivity;
import com.video.live.ui.message.notification.NotificationDetailActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    public final NotificationDetailActivity activity;

    public FeedbackClickListener(NotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlaskaFeedbackActivity.start(activity);
    }
}

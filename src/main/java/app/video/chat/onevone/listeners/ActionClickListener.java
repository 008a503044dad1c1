package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

public final class ActionClickListener implements View.OnClickListener {
    public final VideoChat1v1Activity activity;

    public ActionClickListener(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity is both the host and the report view of the dialog.
        activity.callSession.showReportDialog(activity, activity);
    }
}

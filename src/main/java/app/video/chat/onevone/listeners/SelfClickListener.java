/*
 * Click handler that only asks the activity to log a "self click" entry; it changes no call state.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

public final class SelfClickListener implements View.OnClickListener {
    public final VideoChat1v1Activity activity;

    public SelfClickListener(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.logClick("self click");
    }
}

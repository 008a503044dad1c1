/*
 * Makes the blur mask and exit button visible, skipping whichever is null; StartVideoRunnable
 * posts it 200 ms after starting the fake call.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class ShowViewsRunnable implements Runnable {
    public final DisplayOneVOneActivity activity;


    public ShowViewsRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.videoBlurMask != null) {
            activity.videoBlurMask.setVisibility(View.VISIBLE);
        }

        if (activity.exitRoomButton != null) {
            activity.exitRoomButton.setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Starts the activity's camera view when the camera is enabled and the view exists; both are read
 * when run, so state set after posting counts.
 */
package app.video.chat.onevone.listeners;

import android.util.Log;

import com.google.android.cameraview.CameraView;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class CameraStartRunnable implements Runnable {
    public final DisplayOneVOneActivity activity;

    public CameraStartRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any Throwable from starting the camera is printed and swallowed, so the handler task
        // does not crash.
        try {
            if (activity.cameraEnabled) {
                CameraView cameraView = activity.cameraView;
                if (cameraView != null) {
                    cameraView.start();
                    Log.e("Camera", "start");
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}

/*
 * Checks the camera permission at run time and, only if granted, posts a CameraStartRunnable on
 * the activity's handler 200 ms later; without permission nothing happens.
 */
package app.video.chat.onevone.listeners;

import app.parser.AppUtils;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class CameraPermissionRunnable implements Runnable {
    public final DisplayOneVOneActivity activity;

    public CameraPermissionRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AppUtils.hasPermission(AppUtils.getAppContext(), "android.permission.CAMERA")) {
            activity.getMHandler().postDelayed(new CameraStartRunnable(activity), 200);
        }
    }
}

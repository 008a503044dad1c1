/*
 * Receives the outcome of the float-window permission request. On failure it shows a long toast,
 * stops tracking and drops the tracker view; on success it marks face tracking started and tells
 * listeners it is ready.
 */
package app.beauty;

import android.content.Context;

import com.yhao.floatwindow.PermissionListener;
import app.util2.ToastUtils;
import com.video.mini.R;

public final class PermissionCallback implements PermissionListener {
    public final Context $context;

    @Override
    public void onFail() {
        ToastUtils.showLong($context, R.string.app_no_permissions);
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        faceTrackingManager.stopFaceTracking();
        faceTrackingManager.releaseFaceTrackerView();
    }

    @Override
    public void onSuccess() {
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        // faceStarted is set before listeners are notified, so they already see it true.
        FaceTrackingManager.faceStarted = true;
        faceTrackingManager.notifyTrackingReady();
    }

    public PermissionCallback(Context context) {
        this.$context = context;
    }
}

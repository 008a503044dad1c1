/*
 * When the face tracker view reports its event, this stops tracking, drops the tracker view and
 * closes old dialogs before the no-face dialog is shown.
 */
package app.beauty;

import com.video.live.ui.widgets.FaceTrackerView;

public final class FaceTrackerCallback implements FaceTrackerView.FaceTrackListener {
    @Override
    public void onFaceTracked() {
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        faceTrackingManager.stopFaceTracking();
        faceTrackingManager.releaseFaceTrackerView();
        faceTrackingManager.dismissLoadingDialog();
        faceTrackingManager.showNoFaceDialog();
    }
}

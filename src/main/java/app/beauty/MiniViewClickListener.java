/*
 * Click handler for the floating mini tracker view. Clicks do nothing while tracking is paused.
 * When the loading dialog is showing, face tracking is started again with StartWorkLambda;
 * otherwise launchBeautyActivity$default is called at once with the stored startConfig flag. Each
 * click that is handled logs click_start_work_mini_view.
 */
package app.beauty;

import android.app.Dialog;
import android.view.View;

import app.analytics.events.TrackEvents;
import app.model2.FlagHolder;

public final class MiniViewClickListener implements View.OnClickListener {
    public static final MiniViewClickListener instance = new MiniViewClickListener();

    @Override
    public final void onClick(View view) {
        if (!FaceTrackingManager.paused) {
            FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
            Dialog dialog = FaceTrackingManager.loadingDialog;
            boolean loadingShown = false;
            if (dialog != null && dialog.isShowing()) {
                loadingShown = true;
            }
            if (loadingShown) {
                faceTrackingManager.startFaceTracking(StartWorkLambda.instance);
            } else {
                FlagHolder startConfig = FaceTrackingManager.startConfig;
                // A null startConfig counts as false for the first flag.
                FaceTrackingManager.launchBeautyActivity$default(faceTrackingManager, startConfig != null && startConfig.enabled, false, false, 2);
            }
            TrackEvents.logEvent("click_start_work_mini_view");
        }
    }
}

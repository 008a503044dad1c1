/*
 * Confirmed close of FUBeautyActivity: it stops the preview, finishes the activity, stops face
 * tracking and releases the manager, then logs click_start_work_close_confirm.
 */
package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;

import app.analytics.events.TrackEvents;

import kotlin.jvm.internal.Intrinsics;
public final class CloseConfirmClickListener implements View.OnClickListener {
    public final FUBeautyActivity activity;

    public CloseConfirmClickListener(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FUBeautyActivity activity = this.activity;
        String tag = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.stopPreview();
        activity.finish();
        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        // Tracking is stopped before release, the same stop-then-release order that
        // ResetMiniRunnable uses.
        faceTrackingManager.stopFaceTracking();
        faceTrackingManager.release();
        TrackEvents.logEvent("click_start_work_close_confirm");
    }
}

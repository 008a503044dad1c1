/*
 * Minimizes FUBeautyActivity instead of finishing it, then logs click_start_work_close_mini.
 * Unlike the confirm-close listener, it makes no FaceTrackingManager calls itself.
 */
package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;

import app.analytics.events.TrackEvents;

import kotlin.jvm.internal.Intrinsics;
public final class CloseMiniClickListener implements View.OnClickListener {

    public final FUBeautyActivity activity;

    public CloseMiniClickListener(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FUBeautyActivity activity = this.activity;
        String tag = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.minimize();
        TrackEvents.logEvent("click_start_work_close_mini");
    }

}

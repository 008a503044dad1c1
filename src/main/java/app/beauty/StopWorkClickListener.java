/*
 * Click listener that calls FUBeautyActivity.stopWork and then logs "click_start_work_close". The
 * clicked view is not read.
 */
package app.beauty;

import android.view.View;

import app.analytics.events.TrackEvents;
import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class StopWorkClickListener implements View.OnClickListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onClick(View view) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        fUBeautyActivity.stopWork();
        TrackEvents.logEvent("click_start_work_close");
    }

    public StopWorkClickListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}

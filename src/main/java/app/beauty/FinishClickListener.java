/*
 * Click handler that finishes the FUBeautyActivity it was built with.
 */
package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final FUBeautyActivity activity;

    @Override
    public final void onClick(View view) {
        FUBeautyActivity activity = this.activity;
        String str = FUBeautyActivity.TAG;
        // A null activity throws here rather than at finish.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public FinishClickListener(FUBeautyActivity fUBeautyActivity) {
        this.activity = fUBeautyActivity;
    }
}

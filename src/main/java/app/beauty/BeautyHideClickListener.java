package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;

import app.ui.binding3.CameraBeautyBinding;

import kotlin.jvm.internal.Intrinsics;
/**
 * Hides the tips overlay, then starts work only if a start is pending.
 */
public final class BeautyHideClickListener implements View.OnClickListener {
    public final FUBeautyActivity activity;

    public BeautyHideClickListener(FUBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FUBeautyActivity activity = this.activity;
        String tag = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CameraBeautyBinding binding = activity.mBd;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBd");
            throw null;
        }
        // 8 is View.GONE, so the tips layout also stops taking up layout space.
        binding.tipsLayout.setVisibility(8);
        if (activity.mStartPending) {
            activity.startWork();
        }
    }
}

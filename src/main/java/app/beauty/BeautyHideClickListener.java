package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;

import app.ui.binding3.CameraBeautyBinding;

import kotlin.jvm.internal.Intrinsics;
/**
 * Hides the first-guide cover, then shows the today-video dialog only if it is pending.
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
        CameraBeautyBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBd");
            throw null;
        }
        // Hidden with GONE, so the guide cover also stops taking up layout space.
        binding.tipsLayout.setVisibility(View.GONE);
        if (activity.startPending) {
            activity.startPending = false;
            activity.showTodayVideoDialog();
        }
    }
}

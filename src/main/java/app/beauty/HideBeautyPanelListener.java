/*
 * Click listener that hides the filter panel of FUBeautyActivity and then calls hideBeautyPanel.
 * If binding is still null, it throws the uninitialized-property exception named "mBd", and
 * hideBeautyPanel is not called.
 */
package app.beauty;

import android.view.View;

import app.ui.binding3.CameraBeautyBinding;
import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class HideBeautyPanelListener implements View.OnClickListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onClick(View view) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        CameraBeautyBinding cameraBeautyBinding = fUBeautyActivity.binding;
        if (cameraBeautyBinding != null) {
            // Hidden with GONE, so the filter panel stops taking layout space before
            // hideBeautyPanel runs.
            cameraBeautyBinding.filterPanel.setVisibility(View.GONE);
            fUBeautyActivity.hideBeautyPanel();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBd");
        throw null;
    }

    public HideBeautyPanelListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}

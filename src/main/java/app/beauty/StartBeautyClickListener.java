/*
 * Switches FUBeautyActivity to the beauty step: it shows the bottom bar, hides the record panel,
 * timer text and music icon, clears mainViewShown and logs "click_start_work_beauty". The binding
 * is read again before each view change.
 */
package app.beauty;

import android.view.View;

import app.analytics.events.TrackEvents;
import app.ui.binding3.CameraBeautyBinding;
import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class StartBeautyClickListener implements View.OnClickListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onClick(View view) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        CameraBeautyBinding cameraBeautyBinding = fUBeautyActivity.binding;
        if (cameraBeautyBinding != null) {
            // Hidden views use INVISIBLE, so they keep their layout space.
            cameraBeautyBinding.bottomBar.setVisibility(View.VISIBLE);
            // If binding turns null partway, the views already changed stay changed, the "mBd"
            // exception is thrown, and the flag and event are skipped.
            CameraBeautyBinding cameraBeautyBinding2 = fUBeautyActivity.binding;
            if (cameraBeautyBinding2 != null) {
                cameraBeautyBinding2.recordPanel.setVisibility(View.INVISIBLE);
                CameraBeautyBinding cameraBeautyBinding3 = fUBeautyActivity.binding;
                if (cameraBeautyBinding3 != null) {
                    cameraBeautyBinding3.timerText.setVisibility(View.INVISIBLE);
                    CameraBeautyBinding cameraBeautyBinding4 = fUBeautyActivity.binding;
                    if (cameraBeautyBinding4 != null) {
                        cameraBeautyBinding4.musicIcon.setVisibility(View.INVISIBLE);
                        // Set only after all four views have changed, so a throw above leaves
                        // mainViewShown as it was.
                        fUBeautyActivity.mainViewShown = false;
                        // The event is logged last, only when every step succeeded.
                        TrackEvents.logEvent("click_start_work_beauty");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBd");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBd");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBd");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBd");
        throw null;
    }

    public StartBeautyClickListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}

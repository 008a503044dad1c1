/*
 * Handles the beautify on/off switch in FUBeautyActivity. The new state is saved under
 * "beautify_local_enable" in the default prefs, applied to the beauty control view, and reported
 * as "change_beautify_enable_click" with an "enable" flag.
 */
package app.beauty;

import android.os.Bundle;
import android.widget.CompoundButton;

import app.analytics.events.CallEvents;
import app.res.Prefs;
import app.ui.binding3.CameraBeautyBinding;
import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class BeautifyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        // The preference is written before the binding check, so it is saved even when binding is
        // null and the method then throws.
        Prefs.getDefault().putBoolean("beautify_local_enable", isChecked);
        CameraBeautyBinding cameraBeautyBinding = fUBeautyActivity.binding;
        if (cameraBeautyBinding != null) {
            cameraBeautyBinding.beautyControl.setBeautificationOn(isChecked);
            Bundle bundle = new Bundle();
            bundle.putBoolean("enable", isChecked);
            CallEvents.trackEvent("change_beautify_enable_click", bundle);
            return;
        }
        // Reached only when the activity's binding is still null. It throws the
        // uninitialized-property exception with the name "mBd" instead of returning quietly.
        Intrinsics.throwUninitializedPropertyAccessException("mBd");
        throw null;
    }

    public BeautifyToggleListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}

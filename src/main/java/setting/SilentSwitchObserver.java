/*
 * Reacts to the result of turning silent mode on. Only TRUE counts as success: it checks the
 * switch and shows the success toast. FALSE or null unchecks the switch and shows the failure
 * toast, and silentOpen then follows the switch.
 */
package setting;

import android.widget.Switch;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;
import com.video.live.ui.setting.NormalSettingFragment;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

public final class SilentSwitchObserver implements Observer {
    public final NormalSettingFragment fragment;

    public SilentSwitchObserver(NormalSettingFragment normalSettingFragment) {
        this.fragment = normalSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NormalSettingFragment fragment = this.fragment;
        Boolean result = (Boolean) obj;
        // The failure text is the default and is replaced only in the TRUE branch.
        String message = AppUtils.getString(R.string.open_silent_failure);
        Switch silentSwitch;
        boolean checked;
        // Intrinsics.areEqual accepts null, so a null result takes the failure branch instead of
        // throwing on unboxing.
        if (Intrinsics.areEqual(result, Boolean.TRUE)) {
            message = AppUtils.getString(R.string.open_silent_success);
            silentSwitch = fragment.getBinding().silentSwitch;
            checked = true;
        } else {
            silentSwitch = fragment.getBinding().silentSwitch;
            checked = false;
        }
        silentSwitch.setChecked(checked);
        AppUtils.showToastText(message);
        // Read back from the switch so silentOpen matches what the UI shows.
        fragment.silentOpen = fragment.getBinding().silentSwitch.isChecked();
    }
}

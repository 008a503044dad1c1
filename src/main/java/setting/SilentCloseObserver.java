/*
 * Reacts to the result of turning silent mode off in NormalSettingFragment. A non-null result
 * shows a success or failure toast and sets the switch to the opposite of the result.
 */
package setting;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;
import com.video.live.ui.setting.NormalSettingFragment;
import com.video.mini.R;

public final class SilentCloseObserver implements Observer {
    public final NormalSettingFragment fragment;

    public SilentCloseObserver(NormalSettingFragment normalSettingFragment) {
        this.fragment = normalSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NormalSettingFragment fragment = this.fragment;
        Boolean result = (Boolean) obj;
        if (result != null) {
            AppUtils.showToastText(AppUtils.getString(result.booleanValue() ? R.string.close_silent_success
                    : R.string.close_silent_failure));
            // TRUE turns the switch off and FALSE leaves it on.
            fragment.getBinding().silentSwitch.setChecked(!result);
        }
        // This runs even for a null result, so silentOpen always matches what the switch shows.
        fragment.silentOpen = fragment.getBinding().silentSwitch.isChecked();
    }
}

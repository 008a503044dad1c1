/*
 * Applies a loaded SilentConfig to NormalSettingFragment: it reveals the silent row and makes its
 * switch and the fragment's silentOpen flag follow the config.
 */
package setting;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brivotec.network.domain.SilentConfig;
import com.video.live.ui.setting.NormalSettingFragment;

public final class SilentConfigObserver implements Observer {
    public final NormalSettingFragment fragment;

    public SilentConfigObserver(NormalSettingFragment normalSettingFragment) {
        this.fragment = normalSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NormalSettingFragment fragment = this.fragment;
        SilentConfig config = (SilentConfig) obj;
        // Null changes nothing; a config shows the silent row and sets the
        // switch from enabled.
        if (config != null) {
            fragment.getBinding().silentLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().silentSwitch.setChecked(config.enabled);
            // Reading silentOpen back from the switch keeps the flag equal to what the UI shows,
            // in the same way as the other silent observers.
            fragment.silentOpen = fragment.getBinding().silentSwitch.isChecked();
        }
    }
}

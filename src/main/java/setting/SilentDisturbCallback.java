/*
 * Recharge dialog listener for the settings screen. Choosing recharge opens the recharge flow from
 * the fragment's activity with a scene built by AppUtils.joinWithBar. Cancel keeps the empty
 * default from DisturbDialogListener.
 */
package setting;

import app.launcher.DialogRechargeLauncher;
import app.parser.AppUtils;
import silent.DisturbDialogListener;
import com.video.live.ui.setting.NormalSettingFragment;

public final class SilentDisturbCallback extends DisturbDialogListener {
    public final NormalSettingFragment fragment;

    public SilentDisturbCallback(NormalSettingFragment normalSettingFragment) {
        this.fragment = normalSettingFragment;
    }

    @Override
    public void onRecharge() {
        DialogRechargeLauncher launcher = new DialogRechargeLauncher();
        launcher.interceptor = null;
        launcher.setScene(AppUtils.joinWithBar("call", "disturb", "user_center"));
        launcher.launch(fragment.getActivity());
    }
}

/*
 * Shows the recharge dialog whenever its String LiveData changes, ignoring the value itself. The
 * dialog's listener is a SilentDisturbCallback, so pressing recharge launches the recharge flow.
 */
package setting;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.parser.AppUtils;
import silent.RechargeDialog;
import com.video.live.ui.setting.NormalSettingFragment;

public final class SilentRechargeObserver implements Observer {
    public final NormalSettingFragment fragment;

    public SilentRechargeObserver(NormalSettingFragment normalSettingFragment) {
        this.fragment = normalSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NormalSettingFragment fragment = this.fragment;
        String value = (String) obj;
        // A fragment with no activity shows nothing, because the dialog needs that activity as its
        // context and owner.
        if (fragment.getActivity() != null) {
            RechargeDialog dialog = new RechargeDialog(fragment.getActivity());
            FragmentActivity activity = fragment.getActivity();
            dialog.setOwnerActivity(activity);
            dialog.listener = new SilentDisturbCallback(fragment);
            AppUtils.showDialog(dialog);
        }
    }
}

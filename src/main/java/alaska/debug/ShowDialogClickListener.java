/*
 * On click, opens a recharge dialog over the debug message screen.
 */
package alaska.debug;

import android.app.Dialog;
import android.view.View;

import app.parser.AppUtils;
import app.recharge.ui.RechargeDialog;

import com.video.live.debug.DebugSettingMsgActivity;

public class ShowDialogClickListener implements View.OnClickListener {

    public final DebugSettingMsgActivity activity;

    public ShowDialogClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new RechargeDialog(activity);
        // Touches outside the dialog do not dismiss it. The activity is recorded as its owner
        // before AppUtils shows it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity(activity);
        AppUtils.showDialog(dialog);
    }
}

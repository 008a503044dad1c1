package com.video.live.ui.me.recharge;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.video.chat.ui.recharge.LogRechargeActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;
import com.video.mini.R;

import app.parser.AppUtils;
import app.recharge.alaska.ExitDialogNoListener;

/**
 * Dialog-style quick recharge screen, opened by class name from the chat, call, match and room
 * screens when the user runs out of coins. It shows DialogRechargeFragment with the scene extras
 * (mSceneChannel, mSceneUserId) bound by LogRechargeActivity, and asks before leaving: "no" stays
 * (ExitDialogNoListener), "yes" closes the page.
 */
@XPath
public class AlaskaDialogRechargeActivity extends LogRechargeActivity {

    @Override
    public RechargeFragment createFragment() {
        return new DialogRechargeFragment();
    }

    @Override
    public String getPageType() {
        return "dialog";
    }

    @Override
    public void onBackPressed() {
        AlertDialog exitDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.exit_recharge_confirm_hint)
                .setPositiveButton(android.R.string.yes, this::onExitDialogConfirmed)
                .setNegativeButton(android.R.string.no, new ExitDialogNoListener(this))
                .create();
        AppUtils.showDialog(exitDialog);
    }

    public void onExitDialogConfirmed(DialogInterface dialog, int which) {
        AppUtils.dismissDialog(dialog);
        // super tracks close_recharge_page and finishes; this class's override is skipped, so the
        // confirm dialog does not open again.
        super.onBackPressed();
    }
}

/*
 * Click listener for the recharge dialog. It passes the action key and value it was given at
 * construction to the dial-out fragment's startSceneActivity, so every click sends that same pair.
 */
package d.a.o1.a.y.q.a.dialout;

import android.view.View;

import app.recharge.dialog.RechargeDialog;

import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;

public final class ActionClickListener implements RechargeDialog.OnRechargeClickListener {
    public final String actionKey;
    public final String actionValue;
    public final DialOutInnerFragment fragment;

    public ActionClickListener(DialOutInnerFragment dialOutInnerFragment, String actionKey, String actionValue) {
        this.fragment = dialOutInnerFragment;
        this.actionKey = actionKey;
        this.actionValue = actionValue;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startSceneActivity(this.actionKey, this.actionValue);
    }
}

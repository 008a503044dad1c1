/*
 * Dialog built from the dialog_vip_delay layout, whose OK button and cancel both end the owner
 * activity. initViews wires those two listeners.
 */
package app.recharge.ui;

import android.content.Context;

import app.chat2.LayoutResIds;
import app.chat2.ViewIds;

import d.a.l1.dialog.BaseDialog3;

public class RechargeDialog extends BaseDialog3 {
    public RechargeDialog(Context context) {
        super(context);
    }

    @Override  // d.a.l1.dialog.BaseDialog3
    public int getLayoutResId() {
        return LayoutResIds.dialog_vip_delay;
    }

    @Override  // d.a.l1.dialog.BaseDialog3
    public void initViews() {
        this.findViewById(ViewIds.vip_delay_ok).setOnClickListener(new DialogCloseListener(this));
        this.setOnCancelListener(new DialogCancelListener(this));
    }
}

/*
 * Forwards option clicks from the recharge dialog's list to the dialog fragment, as the banner
 * variant does for the banner fragment.
 */
package app.ui.recharge.click;

import app.callback.ClickListener;

import com.brivotec.payment.domain.RechargeOption;
import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

public final class DialogOptionClickListener implements ClickListener {
    public final DialogRechargeFragment fragment;

    public DialogOptionClickListener(DialogRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object object, int what) {
        // The cast assumes every reported item is a RechargeOption; the position in what is passed
        // on unchanged.
        this.fragment.onOptionClick((RechargeOption) object, what);
    }
}

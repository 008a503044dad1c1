/*
 * Buys the newcomer recharge offer from the dialog: it logs a room analytics event, then forwards
 * the captured option and position to the fragment's onOptionClick, the same handler list rows
 * reach through DialogOptionClickListener.
 */
package app.ui.recharge.click;

import android.view.View;

import app.analytics.events.RoomEvents;

import com.brivotec.payment.domain.RechargeOption;
import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;

public final class NewComerRechargeClickListener implements View.OnClickListener {
    public final DialogRechargeFragment fragment;
    /**
     * Option and position are fixed when the listener is built, so later changes to the option
     * list do not reach it.
     */
    public final RechargeOption option;
    public final int position;

    public NewComerRechargeClickListener(DialogRechargeFragment fragment, RechargeOption option, int optionPosition) {
        this.fragment = fragment;
        this.option = option;
        this.position = optionPosition;
    }

    @Override
    public final void onClick(View view) {
        RoomEvents.trackEvent("click_new_comer_recharge_in_dialog", null);
        this.fragment.onOptionClick(this.option, this.position);
    }
}

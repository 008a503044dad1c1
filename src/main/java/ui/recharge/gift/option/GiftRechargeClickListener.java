/*
 * Click listener that passes a clicked recharge option and its position on to the gift recharge
 * fragment's option handler.
 */
package ui.recharge.gift.option;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;
import com.video.live.ui.me.recharge.giftcode.GiftRechargeFragment;

import app.callback.ClickListener;

public final class GiftRechargeClickListener implements ClickListener {
    public final GiftRechargeFragment fragment;

    public GiftRechargeClickListener(GiftRechargeFragment giftRechargeFragment) {
        this.fragment = giftRechargeFragment;
    }

    @Override
    public final void onClick(Object obj, int position) {
        ((QuickRechargeFragment) this.fragment).onOptionClick((RechargeOption) obj, position);
    }
}

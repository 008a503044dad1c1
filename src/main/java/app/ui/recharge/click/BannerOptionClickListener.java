/*
 * Adapts the generic item click callback to the banner recharge fragment, passing the clicked
 * recharge option and its position straight through.
 */
package app.ui.recharge.click;

import app.callback.ClickListener;
import com.brivotec.payment.domain.RechargeOption;
import com.video.live.ui.me.recharge.fragment.BannerRechargeFragment;

public final class BannerOptionClickListener implements ClickListener {
    public final BannerRechargeFragment fragment;

    public BannerOptionClickListener(BannerRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object object, int what) {
        // The cast assumes the adapter only reports RechargeOption items; any other type throws
        // ClassCastException.
        this.fragment.onOptionClick((RechargeOption) object, what);
    }
}

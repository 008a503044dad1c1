package com.brivotec.video.chat.ui.recharge.auto;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.video.chat.ui.recharge.LogRechargeActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;

/**
 * Recharge screen that buys one preset option at once (the recharge-encourage package): it hands
 * the "mOption" extra to AutoRechargeFragment, which starts the normal purchase flow for it.
 */
@XPath
public class AutoRechargeActivity extends LogRechargeActivity {

    @Parcelable
    public AlaskaRechargeOption mOption;

    @Override
    public RechargeFragment createFragment() {
        AutoRechargeFragment fragment = new AutoRechargeFragment();
        fragment.setRechargeOption(mOption);
        return fragment;
    }

    @Override
    public String getPageType() {
        return "auto";
    }
}

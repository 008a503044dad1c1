/*
 * Opens the payments screen for a recharge option passed in the intent, closing at once when none
 * is present. Otherwise it hosts a chat payments fragment over the whole content area, handing it
 * the option and its scene channel.
 */
package com.brivotec.recharge.payment;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsActivity;

public class ChatPaymentsActivity extends PaymentsActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView() {
        RechargeOption rechargeOption = (RechargeOption) getIntent().getParcelableExtra("option_item_key");
        if (rechargeOption == null) {
            finish();
            return;
        }
        // The channel stays empty when the option has no extras, so the fragment's events then
        // carry no channel.
        String channel = "";
        if (rechargeOption.extras != null) {
            channel = rechargeOption.extras.get("scene_channel");
        }
        paymentsFragment = ChatPaymentsFragment.newInstance(rechargeOption, channel);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, paymentsFragment).commitAllowingStateLoss();
    }
}

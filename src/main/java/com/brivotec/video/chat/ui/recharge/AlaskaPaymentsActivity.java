/*
 * Opens the payment screen for one recharge option passed in the intent under option_item_key,
 * adding an AlaskaPaymentsFragment over the activity content.
 */
package com.brivotec.video.chat.ui.recharge;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsActivity;

public class AlaskaPaymentsActivity extends PaymentsActivity {

    public static final int REQUEST_CODE = 0x0;

    @Override
    public void initView() {
        RechargeOption option = (RechargeOption) getIntent().getParcelableExtra("option_item_key");
        // With no option there is nothing to pay for, so the activity closes at once.
        if (option == null) {
            finish();
            return;
        }
        paymentsFragment = AlaskaPaymentsFragment.newInstance(option);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, paymentsFragment)
                .commitAllowingStateLoss();
    }
}

/*
 * Payment screen for a single recharge option that uses PaymentSuccessHandler as its presenter.
 * When the gateway list refreshes, it schedules a RechargeSelector with that list. Every tracked
 * event gets scene keys read from the option's extras map.
 */
package com.brivotec.video.chat.ui.recharge;

import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.payments.PaymentsFragment;

import d.a.d0.order.GatewayOption;
import payment.recharge.dialog.PaymentPresenter;
import app.recharge.ui.PaymentSuccessHandler;
import app.recharge.ui.RechargeSelector;

import java.util.List;

public class AlaskaPaymentsFragment extends PaymentsFragment {

    @Override
    public void onRefreshDataSet(List<GatewayOption> dataSet) {
        super.onRefreshDataSet(dataSet);
        // A null list is passed to the base class but starts no selection; otherwise the selector
        // runs 200 ms later on the handler, and an exception while posting is logged.
        if (dataSet == null) {
            return;
        }
        try {
            handler.postDelayed(new RechargeSelector(this, dataSet), 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The presenter is set before super.initWidgets so it is in place while the base setup
        // runs. Afterwards the option is handed to it as skuItem.
        presenter = new PaymentSuccessHandler();
        super.initWidgets(savedInstanceState);
        if (presenter instanceof PaymentSuccessHandler) {
            ((PaymentSuccessHandler) presenter).skuItem = rechargeOption;
        }
    }

    @Override
    public PaymentPresenter createPresenter() {
        return new PaymentSuccessHandler();
    }

    public static PaymentsFragment newInstance(RechargeOption rechargeOption) {
        PaymentsFragment paymentsFragment = new AlaskaPaymentsFragment();
        paymentsFragment.rechargeOption = rechargeOption;
        return paymentsFragment;
    }

    @Override
    public void trackEvent(String eventName, Bundle bundle) {
        // Bundle.EMPTY is a shared instance that must not be written to, so it is swapped for a
        // new Bundle. bundle must not be null, and rechargeOption.extras must be set.
        if (bundle.equals(Bundle.EMPTY)) {
            bundle = new Bundle();
        }
        String sceneChannel = rechargeOption.extras.get("scene_channel");
        String sceneUserId = rechargeOption.extras.get("scene_user_id");
        // A missing or empty value is sent as an empty string, so both keys are always present.
        bundle.putString("scene_channel", TextUtils.isEmpty(sceneChannel) ? "" : sceneChannel);
        bundle.putString("scene_user_id", TextUtils.isEmpty(sceneUserId) ? "" : sceneUserId);
        super.trackEvent(eventName, bundle);
    }
}

/*
 * Extends the gift dialog so that a loaded coin balance is also copied into the shared GiftManager
 * singleton. It reloads the balance through the presenter whenever a PaymentOrder event is
 * delivered on the main thread.
 */
package com.brivotec.gift.sdk;

import app.gift.ui.GiftManager;
import d.a.error.RequestError;
import payment.order.PaymentOrder;
import d.a.d0.order.AssetBalance;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlaskaCommonGiftFragment extends GiftsDialogFragment {

    @Override
    public void onLoadBalanceComplete(RequestError requestError, AssetBalance assetBalance) {
        super.onLoadBalanceComplete(requestError, assetBalance);
        // When the balance is null, the shared value keeps its previous amount.
        if (assetBalance != null) {
            GiftManager.instance.coinBalance = assetBalance.coinBalance;
        }
    }

    // reload the balance once a payment has finished
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentOrder paymentOrder) {
        this.balancePresenter.loadBalance();
    }
}

/*
 * Stateless shared callback for a balance load. When there is no error and the balance is
 * non-null, it copies coinBalance into GiftManager.instance. Errors or a null balance leave the
 * cached value unchanged.
 */
package app.gift.ui;

import com.brivotec.iap.balance.BalanceMvpView;

import d.a.d0.order.AssetBalance;
import d.a.error.RequestError;

public final class BalanceListener implements BalanceMvpView {

    public static final BalanceListener INSTANCE = new BalanceListener();

    @Override
    public final void onLoadBalanceComplete(RequestError error, AssetBalance availableBalance) {
        GiftManager manager = GiftManager.instance;
        if (error == null && availableBalance != null) {
            GiftManager.instance.coinBalance = availableBalance.coinBalance;
        }
    }
}

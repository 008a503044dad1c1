/*
 * View callback that receives a RequestError and an AssetBalance from a balance load.
 */
package com.brivotec.iap.balance;

import d.a.d0.order.AssetBalance;
import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public interface BalanceMvpView extends BattleMvpView {
    void onLoadBalanceComplete(RequestError error, AssetBalance balance);
}

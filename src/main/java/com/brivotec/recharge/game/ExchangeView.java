/*
 * View callbacks for an exchange screen: the balance load with its error, the current exchange
 * rate, and both balances once an exchange finishes.
 */
package com.brivotec.recharge.game;

import com.simple.mvp.views.LoadingMvpView;

import d.a.d0.order.AssetBalance;
import d.a.error.RequestError;

public interface ExchangeView extends LoadingMvpView {

    void onLoadBalanceComplete(RequestError error, AssetBalance balance);
    void onQueryExchangeRate(int exchangeRate);
    void onExchangeComplete(long coinBalance, long crystalBalance);
}

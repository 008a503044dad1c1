package com.video.live.ui.me.recharge.fragment;

import app.model2.Coordinates;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Hands the gold balance to the wallet screen. GoldRateParser keeps "gold" in latitude and
 * "rate" in longitude. A failed request gives no balance and leaves the screen as it is.
 */
public final class BalanceCallback implements Callback {
    public final GoldWalletPresenter presenter;

    public BalanceCallback(GoldWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object obj) {
        if (!presenter.isViewAttached()) {
            return;
        }
        Coordinates balance = (Coordinates) obj;
        if (balance != null) {
            presenter.getView().onLoadBalance(balance.latitude, balance.longitude);
        }
    }
}

/*
 * Network callback that passes an asset-balance result, together with any request error, unchanged
 * to the exchange presenter's view through onLoadBalanceComplete; the view decides how to handle
 * each case.
 */
package app.recharge.exchange;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.d0.order.AssetBalance;

public final class BalanceCallback<T> implements Callback<AssetBalance> {
    public final ExchangePresenter presenter;

    public BalanceCallback(ExchangePresenter exchangePresenter) {
        this.presenter = exchangePresenter;
    }

    @Override
    public void onComplete(RequestError requestError, AssetBalance assetBalance) {
        ExchangePresenter.getView(this.presenter).onLoadBalanceComplete(requestError, assetBalance);
    }
}

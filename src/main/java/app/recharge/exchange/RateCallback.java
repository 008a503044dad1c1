/*
 * Callback that forwards the queried exchange rate to the view through onQueryExchangeRate and
 * then dismisses the loading indicator; the view receives only the rate, not the request error.
 */
package app.recharge.exchange;

import com.brivotec.recharge.game.ExchangeView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import kotlin.jvm.internal.Intrinsics;
public final class RateCallback<T> implements Callback<Integer> {
    public final ExchangePresenter presenter;

    public RateCallback(ExchangePresenter exchangePresenter) {
        this.presenter = exchangePresenter;
    }

    @Override
    public void onComplete(RequestError requestError, Integer num) {
        ExchangeView view = ExchangePresenter.getView(this.presenter);
        // The rate result is checked with Intrinsics.checkNotNullExpressionValue before it reaches the view.
        Intrinsics.checkNotNullExpressionValue(num, "result");
        view.onQueryExchangeRate(num);
        // Loading is dismissed only after the view has the rate.
        ExchangePresenter.getView(this.presenter).dimissLoading();
    }
}

/*
 * Presenter that holds the API clients for the exchange screen; its static getView lets the
 * callback classes in this package reach the attached ExchangeView from outside the presenter.
 */
package app.recharge.exchange;

import com.brivotec.recharge.game.ExchangeView;
import com.simple.mvp.SafePresenter;

import app.payment.api.PaymentApiClient;
import app.chat.api2.RoomMessagePresenter;

public final class ExchangePresenter extends SafePresenter<ExchangeView> {
    public final RoomMessagePresenter exchangeApi = new RoomMessagePresenter();
    public final PaymentApiClient rateApi = new PaymentApiClient();

    public static final ExchangeView getView(ExchangePresenter exchangePresenter) {
        return exchangePresenter.getView();
    }
}

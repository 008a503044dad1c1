/*
 * Callback for the coin-exchange request. When a response arrives, it reports the gained and total
 * diamonds to the view. It always dismisses the loading indicator and logs an analytics event with
 * the outcome and the exchange type.
 */
package app.recharge.exchange;

import android.os.Bundle;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;

import org.json.JSONObject;

public final class ExchangeResultCallback<T> implements Callback<JSONObject> {
    public final ExchangePresenter presenter;
    public final String type;

    public ExchangeResultCallback(ExchangePresenter exchangePresenter, String str) {
        this.presenter = exchangePresenter;
        this.type = str;
    }

    @Override
    public void onComplete(RequestError requestError, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optLong returns 0 for a missing key, so an incomplete response reports 0 for that
            // value.
            long optLong = jSONObject.optLong("add_diamond");
            ExchangePresenter.getView(this.presenter).onExchangeComplete(optLong, jSONObject.optLong("total_diamond"));
        }
        ExchangePresenter.getView(this.presenter).dimissLoading();
        String str = this.type;
        // result is true whenever a JSON body came back, whatever requestError holds.
        boolean z = jSONObject != null;
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", z);
        bundle.putString("type", str);
        ChatRoomAnalytics.logEvent("exchange_game_coin", bundle);
    }
}

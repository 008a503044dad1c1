/*
 * Click handler that starts a coin exchange for the fixed amount and type captured at
 * construction. It shows the loading indicator through the fragment's presenter and posts the
 * amount as a JSON body through the presenter's exchangeApi client. The response goes to
 * ExchangeResultCallback, which updates the view, hides the loading indicator and logs the event.
 */
package app.recharge.exchange;

import android.view.View;

import com.brivotec.recharge.game.RechargeGameFragment;

import app.api.WalletApi2;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat.api2.RoomMessagePresenter;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class RechargeClickListener implements View.OnClickListener {
    public final long coin;
    public final RechargeGameFragment fragment;
    public final String type;

    public RechargeClickListener(RechargeGameFragment rechargeGameFragment, long j, String str) {
        this.fragment = rechargeGameFragment;
        this.coin = j;
        this.type = str;
    }

    @Override
    public final void onClick(View view) {
        ExchangePresenter exchangePresenter = this.fragment.presenter;
        long j = this.coin;
        String str = this.type;
        Objects.requireNonNull(exchangePresenter);
        Intrinsics.checkNotNullParameter(str, "type");
        // Loading is shown before the request is sent; ExchangeResultCallback hides it once the
        // response is handled.
        exchangePresenter.getView().showLoading();
        RoomMessagePresenter contributionApi = exchangePresenter.exchangeApi;
        ExchangeResultCallback exchangeResultCallback = new ExchangeResultCallback<>(exchangePresenter, str);
        Objects.requireNonNull(contributionApi);
        JSONObject jSONObject = new JSONObject();
        // The request body carries only the amount, for example {"coin":500} for a coin value of
        // 500; type goes to the callback for analytics, not to the server.
        AppUtils.putJsonSafely(jSONObject, "coin", j);
        ((WalletApi2) contributionApi.createService()).transformDiamond(ApiProvider.buildJsonBody(jSONObject))
                .enqueue(new JsonObjectParser<>(exchangeResultCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}

/*
 * Confirms a gold-to-coin exchange: it shows loading, posts the chosen gold amount to the wallet
 * API, dismisses the dialog and logs the click. The reply is parsed with StatusParser and handed
 * to ExchangeResultCallback, which tells the wallet view whether the exchange worked.
 */
package app.ui.recharge.click;

import d.a.net.parse.JsonObjectParser;

import android.content.DialogInterface;

import app.analytics.events.CallEvents;
import app.api.WalletApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.parser.AppUtils;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;
import com.video.live.ui.me.recharge.fragment.GoldWalletPresenter;

import org.json.JSONObject;

public final class ExchangeConfirmClickListener implements DialogInterface.OnClickListener {
    public final GoldWalletFragment fragment;
    /**
     * Gold amount of the chosen option, already checked against the wallet balance by the exchange
     * option listener before this one is built.
     */
    public final long coins;

    public ExchangeConfirmClickListener(GoldWalletFragment fragment, long itemBalance) {
        this.fragment = fragment;
        this.coins = itemBalance;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int what) {
        this.fragment.showLoading();
        GoldWalletPresenter presenter = this.fragment.presenter;
        ApiProvider walletModel = presenter.walletModel;
        ExchangeResultCallback callback = new ExchangeResultCallback(presenter);
        JSONObject object = new JSONObject();
        // The amount is written into the request JSON as a double under the "gold" key.
        AppUtils.putJsonValue(object, "gold", (double) this.coins);
        ((WalletApi) walletModel.getApi()).exchangeCoin(ApiProvider.toRequestBody(object)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        // enqueue returns without waiting, so the dialog closes and the event is logged before the
        // server replies.
        AppUtils.dismissDialog(dialogInterface);
        CallEvents.trackEvent("click_exchange_gold_confirm", null);
    }
}

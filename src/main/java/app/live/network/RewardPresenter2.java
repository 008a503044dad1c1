/*
 * Requests the wallet identity from the default API host and hands the parsed JSONObject to the
 * caller's callback.
 */
package app.live.network;

import app.api.WalletApi;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import net.valnelor.parse.JsonObjectParser;

import org.json.JSONObject;

public class RewardPresenter2 extends ApiProvider<WalletApi> {

    public RewardPresenter2() {
        // The host is read once, when the presenter is built.
        super(UrlConfig.DEFAULT.getApiHost());
    }

    public void fetchReward(Callback<JSONObject> callback) {
        createService().getWalletIdentity().enqueue(new d.a.net.parse.JsonObjectParser<>(callback, JsonObjectParser.INSTANCE));
    }

}

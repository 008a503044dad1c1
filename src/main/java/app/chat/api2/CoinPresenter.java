/*
 * Fetches the coin balance from the assets endpoint at the purchase manager's API base URL,
 * sending the app's package name, and delivers the coin count to the caller.
 */
package app.chat.api2;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import app.api.ChatroomInfoApi;
import app.purchase.PurchaseManager;
import app.parser.AppUtils;

import d.a.callback.Callback;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class CoinPresenter extends ApiProvider<ChatroomInfoApi> {
    public CoinPresenter() {
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    /**
     * The inner parser reads the JSON response, and the JsonObjectParser wrapper hands its value
     * to c.
     */
    public void fetchCoin(Callback<Integer> c) {
        this.createService().getAssets(AppUtils.getAppContext().getPackageName())
                .enqueue(new JsonObjectParser(c, new ResponseParser() {
                    @Override
                    public Object parse(Object result) {
                        JSONObject r = (JSONObject) result;
                        // A null response or a missing coin field yields 0.
                        return r != null ? r.optInt("coin") : 0;
                    }
                }));
    }

}

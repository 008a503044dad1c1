/*
 * Sends a purchase, or a gift when a receiver user ID is given, for one goods item and one of its
 * detail options. The JSON body carries the option's ID and, for gifts, the numeric receiver ID.
 * The reply counts as success only when its status is OK. On success a coin balance it carries
 * updates the wallet, and a new Goods is built from the reply, the item and the option. The
 * callback, if any, gets the request error and that Goods, or null on failure.
 */
package app.store.request;

import android.text.TextUtils;

import com.brivotec.store.domain.Goods;

import app.parser.ContextUtils;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.purchase.PurchaseManager;
import app.resource.WalletManager;
import app.store.api.StoreApi;
import store.usage.ProductUsage;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
public class GoodsPurchaseRepository extends ApiProvider<StoreApi> {
    public GoodsPurchaseRepository() {
        // The base URL comes from PurchaseManager once, at construction.
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    public void purchase(Goods item, ProductUsage usage, String userId, Callback<Goods> callback) {
        JSONObject params = new JSONObject();
        // usage.type holds the detail ID, filled by GoodsDetailParser from the id key.
        ContextUtils.putJsonSafely(params, "detail_id", usage.type);
        Call<ResponseBody> request;
        // A null or empty userId means a purchase for oneself; anything else is sent as a gift.
        if (TextUtils.isEmpty(userId)) {
            request = ((StoreApi) createService()).purchaseGoods(buildJsonBody(params));
        } else {
            try {
                // A non-numeric userId, such as "abc", throws here and is ignored, so the gift
                // request goes out without a receiver_id.
                long receiverId = Long.parseLong(userId);
                ContextUtils.putJsonSafely(params, "receiver_id", receiverId);
            } catch (Exception ignored) {
            }
            request = ((StoreApi) this.createService()).handselGoods(buildJsonBody(params));
        }
        Callback<JSONObject> callback2 = new Callback<JSONObject>() {
            @Override
            public void onComplete(RequestError error, JSONObject data) {
                // Success needs a non-null reply whose status equals OK in any case, for example
                // "ok"; a missing status stays a failure.
                boolean success = Boolean.FALSE;
                if (data != null) {
                    String status = data.optString("status");
                    if (!TextUtils.isEmpty(status)) {
                        success = "OK".equalsIgnoreCase(status);
                    }
                }
                Goods goods = null;
                if (success) {
                    // assets defaults to -1 when absent, so the wallet's coin balance is updated
                    // only when the reply carries a value of zero or more.
                    long assets = data.optLong("assets", -1L);
                    if (assets >= 0) {
                        WalletManager.getInstance().setBalance(assets, "coin");
                    }
                    // The returned Goods takes the warehouse ID from the reply, duration and
                    // duration type from the chosen option, and display fields from the item;
                    // badge records the receiver userId, which is null or empty for a purchase.
                    goods = new Goods(item.id);
                    goods.createdAt = data.optLong("warehouse_id");
                    goods.type = usage.count;
                    goods.description = usage.tag;
                    goods.source = item.source;
                    goods.tag = item.tag;
                    goods.subtitle = item.subtitle;
                    goods.badge = userId;
                }
                // The callback is optional; on failure it gets a null Goods together with any
                // request error.
                if (callback != null) {
                    callback.onComplete(error, goods);
                }
            }
        };
        // The JSON parser turns the raw response into a JSONObject before callback2 runs.
        request.enqueue(new JsonObjectParser<>(callback2, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}

/*
 * Provides the GiftApi service against the base URL from PurchaseManager, plus a response handler
 * that sends one result to two listeners. The nested callback has ChatGiftCategoryParser turn the
 * response into a category list, then passes the list and the raw JSONArray to separate callbacks.
 */
package app.chat.gift.loader;

import com.brivotec.chat.gift.category.ChatGiftCategory;

import app.chat.gift.api.GiftApi;
import app.chat.gift.parser.ChatGiftCategoryParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import net.valnelor.parse.ResponseParser;
import d.a.net.parse.JsonArrayParser;
import app.purchase.PurchaseManager;

import org.json.JSONArray;

import java.util.List;

import retrofit2.Response;
public class ChatGiftCategoryLoader extends ApiProvider<GiftApi> {

    public ChatGiftCategoryLoader() {
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    public static final class ChatGiftCategoryCallback extends JsonArrayParser {

        public final Callback<JSONArray> jsonCallback;

        @Override
        public void deliverResult(Response rawResponse, Object jsonResponse, Object result) {
            JSONArray array = (JSONArray) jsonResponse;
            List list = (List) result;
            Callback callback = this.callback;
            if (callback != null) {
                callback.onComplete(null, list);
            }

            Callback<JSONArray> jsonCallback = this.jsonCallback;
            if (jsonCallback != null) {
                jsonCallback.onComplete(null, array);
            }

        }

        public ChatGiftCategoryCallback(Callback<List<ChatGiftCategory>> callback, Callback<JSONArray> jsonCallback, ChatGiftCategoryParser responseParser) {
            // The double casts through raw types only adjust the generic signatures to fit the
            // superclass constructor; nothing is converted at runtime.
            super((Callback<List<? extends ChatGiftCategory>>) (Callback) callback,
                    (ResponseParser<List<? extends ChatGiftCategory>, JSONArray>) (ResponseParser) responseParser);
            this.jsonCallback = jsonCallback;
        }
    }
}

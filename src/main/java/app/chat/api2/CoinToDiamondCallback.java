/*
 * Reads the "coin_to_diamond" integer from a response and passes it, with the unchanged error, to
 * the next callback.
 */
package app.chat.api2;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CoinToDiamondCallback implements Callback<JSONObject> {
    public CoinToDiamondCallback(Callback callback) {
        this.next = callback;
    }
    public final Callback next;

    final public void onComplete(RequestError requestError, JSONObject jsonObject) {
        Callback<Integer> callback = this.next;
        JSONObject it = jsonObject;
        if (callback != null) {
            // -1 marks a missing response, while a present response that lacks the key gives 0
            // from optInt.
            callback.onComplete(requestError, Integer.valueOf(it != null ? it.optInt("coin_to_diamond") : -1));
        }
    }
}

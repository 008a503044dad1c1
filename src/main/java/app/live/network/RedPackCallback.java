/*
 * Turns a JSON response into a coin amount for the wrapped callback. With a "data" object it
 * passes red_pack_coin_amount and a null error; otherwise it passes the original error and 0. A
 * null wrapped callback gets nothing.
 */
package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class RedPackCallback implements Callback {
    public final Callback callback;

    @Override
    public final void onComplete(RequestError error, Object data2) {
        Callback callback = this.callback;
        JSONObject data = (JSONObject) data2;
        if ((data != null) && (data.optJSONObject("data") != null)) {
            if (callback == null) {
                return;
            }
            // optInt gives 0 when the key is absent.
            Integer amount = data.optJSONObject("data").optInt("red_pack_coin_amount");
            callback.onComplete(null, amount);
        } else {
            if (callback == null) {
                return;
            }
            callback.onComplete(error, 0);
        }

    }

    public RedPackCallback(Callback callback) {
        this.callback = callback;
    }
}

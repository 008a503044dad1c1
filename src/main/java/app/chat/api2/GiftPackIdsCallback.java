/*
 * Pulls the integers from a response's "gift_pack_ids" array and passes them, with the request
 * error, to a wrapped callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GiftPackIdsCallback<T> implements Callback {
    public final Callback callback;

    @Override
    public void onComplete(RequestError requestError, Object result) {
        JSONObject jSONObject = (JSONObject) result;
        // The list is built even when the body is missing, so a failed request still delivers an
        // empty list.
        ArrayList arrayList = new ArrayList();
        if (jSONObject != null) {
            JSONArray optJSONArray = jSONObject.optJSONArray("gift_pack_ids");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // optInt yields 0 for an element that is not a number, so the list length
                    // always matches the array length.
                    arrayList.add(optJSONArray.optInt(i));
                }
            }
        }
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete(requestError, arrayList);
        }
    }

    public GiftPackIdsCallback(Callback callback) {
        this.callback = callback;
    }
}

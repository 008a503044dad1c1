/*
 * Contract for account actions that each take a JSON payload and answer through a JsCallback;
 * AnalyticsManager forwards its account calls here.
 */
package com.brivotec;

import com.brivotec.jsbridge.JsCallback;

import org.json.JSONObject;

public interface AccountHandler {
    void login(JSONObject data, JsCallback callback);

    void register(JSONObject data, JsCallback callback);

    void linkAccount(JSONObject data, JsCallback callback);

    void unlinkAccount(JSONObject data, JsCallback callback);
}

/*
 * Maps the page's delete, get, post and put calls onto AnalyticsManager operations, passing params
 * and the callback through unchanged.
 */
package com.brivotec.support;

import android.webkit.WebView;

import com.brivotec.AnalyticsManager;
import com.brivotec.jsbridge.JsCallback;

import org.json.JSONObject;

public class NetWorkBridge extends BaseBridge {

    public NetWorkBridge(String name, WebView webView) {
        super(name, webView);
    }

    /**
     * Each method here returns without replying when the bridge is detached or when isUrlEmpty
     * rejects the params.
     */
    public void delete(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        if (isUrlEmpty(params))
            return;
        AnalyticsManager.unlinkAccount(params, callback);

    }

    /**
     * Any reply to the page comes from AnalyticsManager.login, not from the bridge itself.
     */
    public void get(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        if (isUrlEmpty(params))
            return;
        AnalyticsManager.login(params, callback);
    }

    public void post(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        if (isUrlEmpty(params))
            return;
        AnalyticsManager.register(params, callback);
    }

    public void put(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        if (isUrlEmpty(params))
            return;
        AnalyticsManager.linkAccount(params, callback);
    }
}

/*
 * Adds hideBanner and showBanner page calls. Each forwards the request by name to the bus
 * receivers and then answers with an empty result.
 */
package com.brivotec.jsbridge.support;

import android.webkit.WebView;

import app.webview.jsbridge.JsCallback;

import org.json.JSONObject;

public class BannerBridge extends BrowserBridge {
    public BannerBridge(String name, WebView webView) {
        super(name, webView);
    }

    public void hideBanner(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("hideBanner", jSONObject, jsCallback);
        // The empty reply follows right after forwarding, whether or not any receiver handled the
        // name.
        BaseBridge.invokeCallback(jsCallback);
    }

    public void showBanner(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("showBanner", jSONObject, jsCallback);
        BaseBridge.invokeCallback(jsCallback);
    }
}

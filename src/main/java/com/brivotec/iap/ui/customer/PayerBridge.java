/*
 * Browser bridge adding savePayerInfo, which does nothing once the activity is gone and otherwise
 * forwards the data and callback to the page's JS method of that name, then passes the callback to
 * BaseBridge.invokeCallback.
 */
package com.brivotec.iap.ui.customer;

import android.webkit.WebView;

import com.brivotec.jsbridge.support.BaseBridge;
import com.brivotec.jsbridge.support.BrowserBridge;

import app.webview.jsbridge.JsCallback;

import org.json.JSONObject;

public class PayerBridge extends BrowserBridge {
    public PayerBridge(String name, WebView webView) {
        super(name, webView);
    }

    public void savePayerInfo(JSONObject data, JsCallback callback) {
        if (isActivityGone()) {
            return;
        }

        invokeJsMethod("savePayerInfo", data, callback);
        BaseBridge.invokeCallback(callback);
    }
}

package com.brivotec.support;

import android.webkit.WebView;

import com.brivotec.AnalyticsManager;
import com.brivotec.jsbridge.JsCallback;

import org.json.JSONObject;

public class NetWorkBridge extends BaseBridge {

    public NetWorkBridge(String name, WebView webView) {
        super(name, webView);
    }

    public void delete(JSONObject j, JsCallback f) {
        if (isDetached())
            return;
        if (isUrlEmpty(j))
            return;
        AnalyticsManager.unlinkAccount(j, f);

    }

    public void get(JSONObject j, JsCallback f) {
        if (isDetached())
            return;
        if (isUrlEmpty(j))
            return;
        AnalyticsManager.login(j, f);
    }

    public void post(JSONObject j, JsCallback f) {
        if (isDetached())
            return;
        if (isUrlEmpty(j))
            return;
        AnalyticsManager.register(j, f);
    }

    public void put(JSONObject j, JsCallback f) {
        if (isDetached())
            return;
        if (isUrlEmpty(j))
            return;
        AnalyticsManager.linkAccount(j, f);
    }
}

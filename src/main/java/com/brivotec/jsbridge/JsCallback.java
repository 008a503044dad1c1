/*
 * Sends a result back to page JavaScript for one bridge call, identified by bridgeName. Both
 * resolve overloads format "javascript:NDB.onFinish('<id>', <json>);" and post loadUrl to the main
 * thread, since they are also called from network callbacks. Nothing is sent when the WebView has
 * been collected or the id is empty or "null".
 */
package com.brivotec.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsCallback {
    private Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<WebView> webViewRef;
    private String bridgeName = "";

    public JsCallback(WebView webView, String bridgeName) {
        super();
        webViewRef = new WeakReference<WebView>(webView);
        this.bridgeName = bridgeName;
    }

    public void resolve(final JSONArray jsonObject) {
        // For id 7 and ["a"] this builds javascript:NDB.onFinish('7', ["a"]); and a null value is
        // written as null.
        final String jjs = String.format("javascript:NDB.onFinish('%s', %s);", bridgeName, String.valueOf(jsonObject));
        if (webViewRef != null && webViewRef.get() != null) {
            final WebView webView = webViewRef.get();
            if (webView != null && !TextUtils.isEmpty(bridgeName)) {
                if ("null".equalsIgnoreCase(bridgeName)) {
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(jjs);
                    }
                });
            }
        }
    }

    public void resolve(final JSONObject jsonObject) {
        final String jjs = String.format("javascript:NDB.onFinish('%s', %s);", bridgeName, String.valueOf(jsonObject));
        if (webViewRef != null && webViewRef.get() != null) {
            final WebView webView = webViewRef.get();
            if (webView != null && !TextUtils.isEmpty(bridgeName)) {
                if ("null".equalsIgnoreCase(bridgeName)) {
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(jjs);
                    }
                });
            }
        }
    }
}

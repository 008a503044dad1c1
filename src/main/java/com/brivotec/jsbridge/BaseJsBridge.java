/*
 * Base for native objects that page JavaScript can call. The constructor holds the WebView weakly,
 * registers the subclass's callable methods with JsBridgeDispatcher under injectName, and exposes
 * a JsConnector as AndroidJsConnector. When the page calls connect(), onReady registers again on
 * the main thread and calls NDB.onReady with injectName. detach removes the interface, drops
 * pending posts and clears the reference, after which isDetached is true.
 */
package com.brivotec.jsbridge;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class BaseJsBridge {
    protected WeakReference<WebView> webViewRef = null;
    private String injectName = "";
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * putOpt skips a null value, so null yields {} and any other object yields {"result": jo}.
     */
    protected static JSONObject wrapResult(JSONObject jo) {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("result", jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private class JsConnector {
        String name = "";

        public JsConnector(String name) {
            this.name = name;
            JsBridgeDispatcher.register(name, BaseJsBridge.this);
        }

        /**
         * Called by page script on a WebView background thread, which is why onReady posts its
         * work to the main handler.
         */
        @android.webkit.JavascriptInterface
        public void connect() {
            onReady();
        }

        @android.webkit.JavascriptInterface
        public String getInjectName() {
            return name;
        }
    }

    public BaseJsBridge(String injectName, WebView webView) {
        webViewRef = new WeakReference<WebView>(webView);
        this.injectName = injectName;
        webView.addJavascriptInterface(new JsConnector(injectName), "AndroidJsConnector");
    }

    public void detach() {
        if (!isDetached() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWebView().removeJavascriptInterface("AndroidJsConnector");
        }
        handler.removeCallbacksAndMessages(null);
        if (webViewRef != null) {
            webViewRef.clear();
        }
    }

    public WebView getWebView() {
        WebView webView = null;
        if (webViewRef != null) {
            webView = webViewRef.get();
        }
        return webView;
    }

    public boolean isDetached() {
        return getWebView() == null;
    }

    public void onReady() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isDetached()) {
                    return;
                }
                // A no-op when the name is already registered, since the dispatcher keeps the
                // first entry.
                JsBridgeDispatcher.register(injectName, BaseJsBridge.this);
                String jjs = String.format("javascript:" + "try{NDB.onReady('%s');}catch(e){}", injectName);
                getWebView().loadUrl(jjs);
            }
        });
    }
}

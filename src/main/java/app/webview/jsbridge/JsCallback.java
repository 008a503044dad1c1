/*
 * Delivers a result for one JS callback id: sendResult builds a javascript: URL calling
 * NDB.onFinish with the id and the JSON text, then posts loadUrl to the main thread. It holds the
 * WebView weakly and does nothing once the WebView is gone or the id is empty or "null".
 */
package app.webview.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Js调用Java时的回调对象
 */

public class JsCallback {

    public WeakReference<WebView> webViewRef;

    public Handler handler = new Handler(Looper.getMainLooper());
    public String callbackId = "";

    public JsCallback(WebView webView, String callbackId) {
        this.webViewRef = new WeakReference<>(webView);
        this.callbackId = callbackId;
    }

    public void sendResult(JSONObject json) {
        // For id "7" and {"ok":true} the script is javascript:NDB.onFinish('7', {"ok":true});. A
        // null json becomes the literal null through String.valueOf.
        final String script = String.format("javascript:NDB.onFinish('%s', %s);", callbackId, String.valueOf(json));
        if (webViewRef != null && webViewRef.get() != null) {
            final WebView webView = webViewRef.get();

            if (webView == null || TextUtils.isEmpty(callbackId) || "null".equalsIgnoreCase(callbackId)) {
                return;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(script);
                }
            });
        }
    }
}

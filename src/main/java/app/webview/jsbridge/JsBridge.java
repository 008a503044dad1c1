/*
 * Base class for objects whose methods page JavaScript can call. The constructor keeps the WebView
 * only through a weak reference and injects an AndroidJsConnector into the page as
 * "AndroidJsConnector". Building that connector registers this bridge's eligible methods in
 * JsMethodRegistry under jsBridgeName. The deprecated connect call leads to onReady, which runs on
 * the main thread and tells the page's NDB object that the bridge is ready. detach removes the
 * injected interface, drops queued posts and clears the reference, after which isDetached reports
 * true.
 */
package app.webview.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Js与Java交互的支撑类
 */

public abstract class JsBridge {

    public WeakReference<WebView> webViewRef;

    public final String injectName;
    /**
     * JavascriptInterface methods are called off the UI thread, so onReady goes through this
     * main-looper handler before it touches the WebView.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public JsBridge(String jsBridgeName, WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
        this.injectName = jsBridgeName;
        /* 将Java的AndroidJsConnector与Js进行绑定 */
        webView.addJavascriptInterface(new AndroidJsConnector(jsBridgeName), "AndroidJsConnector");
    }

    public WebView getWebView() {
        return this.webViewRef != null ? this.webViewRef.get() : null;
    }

    public boolean isDetached() {
        return getWebView() == null;
    }

    public void detach() {
        if (!isDetached()) {
            getWebView().removeJavascriptInterface("AndroidJsConnector");
        }
        // Passing null removes every pending post, so an onReady that is still queued does not run
        // after detach.
        uiHandler.removeCallbacksAndMessages(null);
        if (webViewRef != null) {
            webViewRef.clear();
        }
    }

    @Deprecated
    public void onReady() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDetached()) {
                    return;
                }
                // register ignores a name that is already present, so this call has an effect only
                // if the connector's registration in the constructor did not store an entry.
                JsMethodRegistry.register(injectName, JsBridge.this);
                // For injectName "news" this yields
                // javascript:try{NDB.onReady('news');}catch(e){}; the try/catch keeps a page
                // without NDB from raising a script error.
                String script = String.format("javascript:try{NDB.onReady('%s');}catch(e){}", injectName);
                getWebView().loadUrl(script);
            }
        });
    }

    public class AndroidJsConnector {

        public final String injectName;

        public AndroidJsConnector(String injectName) {
            this.injectName = injectName;
            // Registration happens here and not in the bridge body, so it runs while the JsBridge
            // constructor is still building the bridge.
            JsMethodRegistry.register(injectName, JsBridge.this);
        }

        /**
         * 获取注册的对应的名称
         */
        @JavascriptInterface
        public String getInjectName() {
            return injectName;
        }

        @Deprecated
        @JavascriptInterface
        public void connect() {
            onReady();
        }
    }
}

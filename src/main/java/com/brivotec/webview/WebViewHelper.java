package com.brivotec.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivotec.jsbridge.BaseJsBridge;
import com.brivotec.jsbridge.JsWebChromeClient;
import com.brivotec.jsbridge.webview.FixedWebView;

/**
 * Creates and sets up the WebView of an H5 screen: JavaScript and DOM storage on, the JS bridge
 * answering the page's prompt calls (JsWebChromeClient), and page start / finish / progress /
 * title events handed to a WebViewListener. destroy() detaches the bridge and destroys the view.
 */
public class WebViewHelper {
    private final FixedWebView webView;
    private BaseJsBridge bridge;
    private WebViewListener listener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewHelper(Context context) {
        webView = new FixedWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onPageFinished();
                }
            }
        });
        webView.setWebChromeClient(new ListenerChromeClient(null));
    }

    public WebView getWebView() {
        return webView;
    }

    /** Lets the page call the bridge's methods. */
    public void setJsBridge(BaseJsBridge bridge) {
        this.bridge = bridge;
        webView.setWebChromeClient(new ListenerChromeClient(bridge));
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        if (bridge != null) {
            bridge.detach();
            bridge = null;
        }
        webView.destroy();
    }

    /** The bridge's chrome client, also reporting progress and title to the listener. */
    private class ListenerChromeClient extends JsWebChromeClient {
        ListenerChromeClient(BaseJsBridge bridge) {
            super(bridge);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (listener != null) {
                listener.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (listener != null) {
                listener.onTitleReceived(view, title);
            }
        }
    }
}

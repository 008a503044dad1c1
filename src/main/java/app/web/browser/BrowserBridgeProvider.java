package app.web.browser;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import app.webview.jsbridge.JsBridgeChromeClient;
import com.brivotec.jsbridge.support.BrowserBridge;
import com.brivotec.jsbridge.webview.FixedWebView;

/**
 * Sets up the WebView of an in-app browser screen and its JavaScript bridge: init creates the
 * FixedWebView (JavaScript and DOM storage on), the bridge from createBridge (subclasses give
 * their own bridge) attached to the activity so page calls can open screens, the chrome client (JsBridgeChromeClient) that answers the page's bridge calls, and hands page
 * events to a PageListener. release detaches the bridge and destroys the view.
 */
public class BrowserBridgeProvider {
    public FixedWebView webView;
    public BrowserBridge bridge;
    public PageListener listener;

    /** The bridge the page talks to; the default one is the plain browser bridge. */
    public BrowserBridge createBridge() {
        return new BrowserBridge("browser", webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init(FragmentActivity activity, PageListener listener) {
        this.listener = listener;
        webView = new FixedWebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        bridge = createBridge();
        bridge.attach(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                PageListener pageListener = BrowserBridgeProvider.this.listener;
                if (pageListener != null) {
                    pageListener.onLoadingStarted();
                    pageListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PageListener pageListener = BrowserBridgeProvider.this.listener;
                if (pageListener != null) {
                    pageListener.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new JsBridgeChromeClient(bridge) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                PageListener pageListener = BrowserBridgeProvider.this.listener;
                if (pageListener != null) {
                    pageListener.onProgressChanged(view, newProgress);
                }
            }
        });
    }

    /** Same as init. */
    public void attach(FragmentActivity activity, PageListener listener) {
        init(activity, listener);
    }

    public void release() {
        if (bridge != null) {
            bridge.detach();
            bridge = null;
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        if (listener != null) {
            listener.onReset();
            listener = null;
        }
    }

    /** Same as release. */
    public void destroy() {
        release();
    }
}

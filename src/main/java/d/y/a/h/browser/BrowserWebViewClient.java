/*
 * Reports page start and finish events from the WebView to the RawBrowserWebView's page load
 * listener. The listener is read fresh on each event, so it can be swapped at any time.
 */
package d.y.a.h.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.live.ui.browser.RawBrowserWebView;

public class BrowserWebViewClient extends WebViewClient {

    public final RawBrowserWebView webView;

    public BrowserWebViewClient(RawBrowserWebView webView) {
        this.webView = webView;
    }

    /**
     * Each page load yields onPageLoadStart here and onPageLoadFinish later below, and the URL is
     * not passed on.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        RawBrowserWebView.PageLoadListener loadListener = this.webView.pageLoadListener;
        if (loadListener != null) {
            loadListener.onPageLoadStart();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        RawBrowserWebView.PageLoadListener loadListener = this.webView.pageLoadListener;
        if (loadListener != null) {
            loadListener.onPageLoadFinish();
        }
    }
}

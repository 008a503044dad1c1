package app.web.browser;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page events of a WebView set up by BrowserBridgeProvider; a screen overrides the ones it shows
 * (loading bars, progress).
 */
public class PageListener {

    /** A page load begins (called before onPageStarted). */
    public void onLoadingStarted() {
    }

    public void onPageStarted() {
    }

    public void onProgressChanged(WebView webView, int progress) {
    }

    public void onPageFinished(WebView webView, String url) {
    }

    public void onResourceResponse(WebResourceResponse response) {
    }

    /** The provider was released; the page is gone. */
    public void onReset() {
    }
}

/*
 * Forwards WebView loading progress to the page load listener of the RawBrowserWebView it was
 * built for; nothing is forwarded while that listener is null.
 */
package d.y.a.h.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.video.live.ui.browser.RawBrowserWebView;

public class BrowserChromeClient extends WebChromeClient {

    public final RawBrowserWebView webView;

    public BrowserChromeClient(RawBrowserWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The listener is read on every call, so one set or cleared later takes effect at once.
        RawBrowserWebView.PageLoadListener loadListener = this.webView.pageLoadListener;
        if (loadListener != null) {
            loadListener.onPageLoadProgress(newProgress);
        }
    }
}

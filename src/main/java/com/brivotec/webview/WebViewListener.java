package com.brivotec.webview;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page events of a WebView set up by WebViewHelper (com.brivotec.aweb.EmptyWebViewListener
 * implements them all empty).
 */
public interface WebViewListener {
    void onPageStarted();

    void onResourceResponse(WebResourceResponse resource);

    void onPageFinished();

    void onProgressChanged(WebView webView, int progress);

    void onTitleReceived(WebView view, String title);
}

/*
 * Gives every WebViewListener callback it implements an empty body, so a subclass overrides only
 * the ones it needs, as H5Activity does for progress changes.
 */
package com.brivotec.aweb;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.brivotec.webview.WebViewListener;

/**
 * 用于只是针对部分回调
 */

public class EmptyWebViewListener implements WebViewListener {

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onResourceResponse(WebResourceResponse resource) {

    }

    @Override
    public void onPageFinished() {

    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {

    }

    @Override
    public void onTitleReceived(WebView view, String title) {

    }
}

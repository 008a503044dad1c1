/*
 * A WebView that remembers once it has been destroyed and from then on turns loadUrl,
 * loadDataWithBaseURL and reload into no-ops. destroy sets the flag, each load entry point checks
 * it before calling WebView, and getUrl replaces a null or empty address with "".
 */
package com.brivotec.library.video.iframe;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

public class AdvanceWebView extends WebView {

    public AdvanceWebView(Context context) {
        this(context, null);
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Volatile, so a destroy on one thread is seen by a load call made later on another thread.
     */
    public volatile boolean destroyed = false;

    @Override
    public void destroy() {
        try {
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            destroyed = true;
        }
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        // Null and "" both come back as "", so callers can use the result without a null check.
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (destroyed) {
            return;
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) {
            return;
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) {
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        if (destroyed) {
            return;
        }
        super.reload();
    }
}

/*
 * Wraps the platform WebView so that once destroy() has run, every load and reload request is
 * dropped without error, and getUrl() returns an empty string in place of a null or empty URL. The
 * volatile destroyed flag is the only state these overrides share.
 */
package com.brivotec.iap.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

public class AdvanceWebView extends WebView {

    /**
     * 是否已经被销毁
     */
    public volatile boolean destroyed = false;

    public AdvanceWebView(Context context) {
        this(context, null);
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void destroy() {
        try {
            super.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Set in finally, so the view counts as destroyed even when the platform destroy
            // throws.
            destroyed = true;
        }
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        // Callers can use the result without a null check.
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                    String historyUrl) {
        // Each load and reload override returns early on the same flag.
        if (destroyed) return;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (destroyed) return;
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (destroyed) return;
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        if (destroyed) return;
        super.reload();
    }
}

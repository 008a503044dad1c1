/*
 * Wraps WebView so that, once destroy has been called, load and reload requests are ignored
 * instead of reaching the destroyed view. destroy catches exceptions from the platform teardown
 * and sets the flag in a finally block, so the guard is set even if teardown fails. getUrl reports
 * a missing URL as an empty string rather than null.
 */
package com.belvalin.library.video.iframe;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;

/**
 * 支持检测状态的WebView，可用来防止因为WebView内部Bug导致的Crash
 */
public class AdvanceWebView extends WebView {
    /**
     * Marked volatile so that a destroy on one thread is seen by load calls made on another.
     */
    private volatile boolean destroyed = false;

    public AdvanceWebView(Context context) {
        this(context, null);
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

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
        // Callers never get null: both a null and an empty URL come back as "".
        return TextUtils.isEmpty(url) ? "" : url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                                    String encoding, String historyUrl) {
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

/*
 * Builds a WebView through a BrowserBridgeProvider, places it in the layout's content container
 * and loads a URL that was set on the fragment beforehand. Page events from the provider drive two
 * loading indicators. Resume and stop are passed to the provider's bridge so the page can react.
 * The web view and bridge are read from the provider after it is initialised, and the provider is
 * released when the view is destroyed.
 */
package com.brivotec.jsbridge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivotec.jsbridge.support.BrowserBridge;

import app.module.webview.LayoutIds;
import app.webview.ViewIds;
import app.web.browser.BrowserBridgeProvider;
import app.web.browser.PageListener;

public class JSBrowserFragment extends Fragment {
    public BrowserBridge bridge;
    public ProgressBar loadingBar;
    public ProgressBar loadingProgressBar;
    public String url;
    public BrowserBridgeProvider webViewHelper;
    public WebView webView;
    /**
     * Loading start shows both indicators, progress changes update the bar, and a finished page
     * hides both.
     */
    public PageListener webViewListener = new PageListener() {
        @Override
        public void onLoadingStarted() {
            JSBrowserFragment.this.showLoading();
        }

        @Override
        public void onResourceResponse(WebResourceResponse webResourceResponse) {
        }

        @Override
        public void onPageStarted() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            JSBrowserFragment.this.updateProgress(newProgress);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            JSBrowserFragment.this.hideLoading();
        }
    };

    /**
     * Factory for the provider. setupWebView calls it only while no provider exists yet, so a
     * subclass can supply its own.
     */
    @NonNull
    public BrowserBridgeProvider createWebViewHelper() {
        return new BrowserBridgeProvider();
    }

    /**
     * The URL passes through processUrl once. Then the provider creates the web view, which is
     * added full size to the container before loading starts.
     */
    public void initViews(View view) {
        this.loadingProgressBar = (ProgressBar) view.findViewById(ViewIds.loading_progressbar);
        this.loadingBar = (ProgressBar) view.findViewById(ViewIds.loading);
        this.url = processUrl(this.url);
        setupWebView();
        ((FrameLayout) view.findViewById(ViewIds.content_layout)).addView(this.webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.webView.loadUrl(this.url);
    }

    public void hideLoading() {
        if (this.loadingProgressBar != null) {
            this.loadingProgressBar.setVisibility(View.GONE);
        }
        // loadingBar is used without a check, so the layout must contain it. loadingProgressBar
        // may be absent.
        this.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.webViewHelper != null) {
            this.webViewHelper.release();
        }
        // The reference is dropped here, and the next onCreateView builds a new web view.
        this.webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.bridge != null) {
            this.bridge.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.bridge != null) {
            this.bridge.onStop();
        }
    }

    /**
     * Returns the URL unchanged. An override can rewrite it before loading.
     */
    public String processUrl(String url) {
        return url;
    }

    public void setupWebView() {
        if (this.webViewHelper == null) {
            this.webViewHelper = createWebViewHelper();
        }
        // init must run first because webView and bridge are read from the provider's fields right
        // after it.
        this.webViewHelper.init(getActivity(), this.webViewListener);
        this.webView = this.webViewHelper.webView;
        this.bridge = this.webViewHelper.bridge;
    }

    public void showLoading() {
        if (this.loadingProgressBar != null) {
            this.loadingProgressBar.setVisibility(View.VISIBLE);
        }
        this.loadingBar.setVisibility(View.VISIBLE);
    }

    public void updateProgress(int progress) {
        if (this.loadingProgressBar != null) {
            this.loadingProgressBar.setProgress(progress);
            // For example, 10 shows the progress bar, 50 hides loadingBar and leaves the progress
            // bar as it is, and 95 or more hides the progress bar.
            if (progress >= 30 && progress < 95) {
                this.loadingBar.setVisibility(View.GONE);
            } else if (progress < 95) {
                this.loadingProgressBar.setVisibility(View.VISIBLE);
            } else {
                this.loadingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_js_browser, viewGroup, false);
        initViews(inflate);
        return inflate;
    }
}

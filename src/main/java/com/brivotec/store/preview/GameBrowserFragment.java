/*
 * Browser fragment that shows a game page inside the JS bridge browser. It rebuilds the page
 * address from its arguments, adding query parameters for language, app channel and UI language.
 * It makes the web view background transparent and shows the loading bar only while a page is
 * starting or finishing loading.
 */
package com.brivotec.store.preview;

import android.os.Bundle;
import android.view.View;

import com.brivotec.jsbridge.JSBrowserFragment;

import app.parser.AppUtils;
import app.resource.WalletManager;
import app.util2.DeviceInfo;
import app.language.LanguageManager;

import java.util.Objects;

public class GameBrowserFragment extends JSBrowserFragment {

    /**
     * When arguments exist, the incoming url is replaced by "key_data_url": a missing key yields
     * null, and only without arguments is the passed url returned unchanged.
     */
    @Override
    public String processUrl(String url) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("key_data_url");
            if (url != null) {
                StringBuilder builder = new StringBuilder(url);
                // Chooses the separator so parameters join any existing query, e.g. "game" becomes
                // "game?lang=hi&vcode=<channel>&ui_lang=<ui>" and "game?id=1" becomes
                // "game?id=1&lang=hi&...".
                if (!url.contains("?")) {
                    builder.append("?");
                } else {
                    builder.append("&");
                }
                builder.append("lang=");
                // Throws NullPointerException when the wallet callback is unset; the lang value
                // that follows is the fixed "hi".
                Objects.requireNonNull(WalletManager.getInstance().callback);
                builder.append("hi");
                builder.append("&vcode=").append(DeviceInfo.getAppChannel(AppUtils.getAppContext()));
                builder.append("&ui_lang=").append(LanguageManager.getInstance().getUiLanguage());
                url = builder.toString();
            }
        }

        return url;
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        if (webView != null) {
            webView.setBackgroundColor(0x00000000);
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (loadingProgressBar != null && loadingProgressBar.getVisibility() == View.VISIBLE) {
            loadingProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateProgress(int progress) {
        // Hides the bar only while progress is from 30 up to 94, e.g. 50 hides it while 10 or 95
        // leave it as is.
        if (loadingBar != null && progress >= 30 && progress < 95) {
            loadingBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Browser fragment that inflates the JS browser layout and builds its load url by appending
 * language, version and UI language parameters.
 */
package com.video.live.ui.browser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.jsbridge.JSBrowserFragment;

import app.language.LanguageManager;
import app.webview.LayoutIds;

public class AlaskaBrowserFragment extends JSBrowserFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.layout_js_browser, container, false);
        initViews(rootView);
        return rootView;
    }

    // Appends language and version parameters to the fragment's url
    @Override
    public String processUrl(String rawUrl) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder(url);
            if (!url.contains("?")) {
                builder.append("?");
            } else {
                builder.append("&");
            }

            url = builder.append("lang=")
                    .append(LanguageManager.getInstance().getCurrentLanguage())
                    .append("&vcode=")
                    .append(1873)
                    .append("&ui_lang=")
                    .append(LanguageManager.getInstance().getUiLanguage())
                    .toString();
        }
        return url;
    }
}

/*
 * Hosts a web page in a full-width bottom dialog and relays socket status messages into it.
 * initViews builds the WebView through WebDialogBridge and appends language and channel parameters
 * to url before loading it. It also registers socketListener with the shared WsStatusManager.
 * onDestroyView destroys the bridge and unregisters that listener, while pageListener drives the
 * two progress views from page events. url must be set before the view is created, because it is
 * read only in initViews.
 */
package com.brivotec.chat.chatroom.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;

import app.web.browser.BrowserBridgeProvider;
import app.web.browser.PageListener;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.web.bridge.WebDialogBridge;
import app.web.bridge.WsStatusListener;
import app.web.bridge.WsStatusManager;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.language.LanguageManager;

import org.json.JSONObject;

public class ChatWvDialogController {

    public WebViewDialogFragment webViewDialogFragment;

    public static class WebViewDialogFragment extends BaseRoomBottomDialog {

        public WebView webView;
        /**
         * Read once in initViews and rewritten there with the query parameters appended.
         */
        public String url;
        public BrowserBridgeProvider webController;
        public ProgressBar progressBar;
        public ProgressBar loadingBar;
        public PageListener pageListener = new PageListener() {

            @Override
            public void onPageStarted() {
                // loadingBar is used without a
                // null check, so the layout must contain the loading view.
                if (WebViewDialogFragment.this.progressBar != null) {
                    WebViewDialogFragment.this.progressBar.setVisibility(View.VISIBLE);
                }
                WebViewDialogFragment.this.loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (WebViewDialogFragment.this.progressBar != null) {
                    WebViewDialogFragment.this.progressBar.setVisibility(View.GONE);
                }
                WebViewDialogFragment.this.loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (WebViewDialogFragment.this.progressBar != null) {
                    WebViewDialogFragment.this.progressBar.setProgress(progress);
                    ProgressBar bar;
                    // Trace: progress 50 hides loadingBar and leaves progressBar's visibility
                    // alone; progress 10 makes progressBar visible and returns; 95 or more hides
                    // progressBar. Below 30 and at 95 or more, loadingBar is left as it is.
                    if (progress >= 30 && progress < 95) {
                        bar = WebViewDialogFragment.this.loadingBar;
                    } else {
                        bar = WebViewDialogFragment.this.progressBar;
                        if (progress < 95) {
                            bar.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    bar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResourceResponse(WebResourceResponse webResourceResponse) {
            }

            @Override
            public void onReset() {
            }
        };
        public WsStatusListener socketListener = new WsStatusListener() {

            @Override
            public void onStatusChanged(JSONObject message) {
                if (WebViewDialogFragment.this.webView != null) {
                    // Each message is written into the script as its JSON text, so the page
                    // handler receives it as a literal object; the try/catch keeps a page without
                    // that handler from raising a script error.
                    WebViewDialogFragment.this.webView.loadUrl("javascript:try{NDB.onSocketReceive(" + message + ");}catch(e){}");
                }
            }
        };

        @Override
        public int getDialogWidth() {
            // Full screen width makes the bottom dialog span the display.
            return DeviceInfo.getScreenWidth();
        }

        @Override
        public int getLayoutId() {
            return LayoutIds.layout_js_browser;
        }

        @Override
        public void initViews(View view) {
            this.progressBar = view.findViewById(ViewIds.loading_progressbar);
            this.loadingBar = view.findViewById(ViewIds.loading);
            // The WebView is created by the bridge, so webController must be initialised before
            // webView can be read and added to content_layout.
            this.webController = new WebDialogBridge(this);
            this.webController.init(getActivity(), this.pageListener);
            this.webView = this.webController.webView;
            ((FrameLayout) view.findViewById(ViewIds.content_layout)).addView(this.webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            WebView browserView = this.webView;
            // An empty url gets no parameters and is passed to loadUrl unchanged.
            if (!TextUtils.isEmpty(this.url)) {
                StringBuilder sb = new StringBuilder(this.url);
                // A url with no '?' gets "?lang=…", while one that already has a query gets
                // "&lang=…"; vcode from the app channel and ui_lang follow.
                if (!this.url.contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append("lang=");
                sb.append(LanguageManager.getInstance().getCurrentLanguage());
                sb.append("&vcode=");
                sb.append(DeviceInfo.getAppChannel(AppUtils.getAppContext()));
                sb.append("&ui_lang=");
                sb.append(LanguageManager.getInstance().getUiLanguage());
                this.url = sb.toString();
            }
            browserView.loadUrl(this.url);
            WsStatusManager manager = WsStatusManager.getInstance();
            WsStatusListener listener = this.socketListener;
            // The contains check stops the listener from being registered twice, so each message
            // reaches the page once.
            if (listener != null && !manager.listeners.contains(listener)) {
                manager.listeners.add(listener);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            BrowserBridgeProvider browserBridgeProvider = this.webController;
            if (browserBridgeProvider != null) {
                // Destroying the bridge comes first, and the listener is then removed, so later
                // status messages are no longer routed to this page.
                browserBridgeProvider.destroy();
            }
            WsStatusManager manager = WsStatusManager.getInstance();
            WsStatusListener listener = this.socketListener;
            manager.listeners.remove(listener);
        }
    }
}

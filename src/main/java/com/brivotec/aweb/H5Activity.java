/*
 * Shows the page named by the intent's "url" extra in a WebView and connects page JavaScript to
 * native code through a CommonBridge. onPreInit builds the WebView, appends lang, optional id and
 * vcode parameters, then loads the page or finishes when no URL was given, and registers on
 * EventBus. onDestroy undoes these steps. Back presses are debounced by a flag and a 100 ms
 * delayed runnable, which the bridge's close listener can cancel. A follow request saved by
 * setFollowContext is sent when an UploadState event arrives.
 */
package com.brivotec.aweb;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.brivotec.handler.Lifecycle;
import com.brivotec.jsbridge.JsCallback;
import com.brivotec.support.CommonBridge;
import com.brivotec.utils.DebugUtils;
import com.brivotec.utils.DisplayUtils;
import com.brivotec.webview.WebViewHelper;
import com.brivotec.webview.WebViewListener;
import com.syvano.User;
import com.syvano.activity.BaseActivity;
import com.syvano.gallery.model.UploadState;
import com.syvano.prefs.UserProfilePref;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Activity extends BaseActivity {

    private ProgressBar progressBar;
    private ProgressBar loadingBar;
    private WebView webView;
    private WebViewHelper webViewHelper;
    private String url;
    private CommonBridge bridge;
    /**
     * 0 when no back action is pending, 1 once onBackPressed has scheduled one; reset by the
     * delayed runnable in handleBack or by the close listener's stop().
     */
    private int backPressed = 0;
    /**
     * Main-looper handler that holds the delayed back action, so removing its callbacks cancels a
     * pending back.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private JsCallback followCallback;
    private User pendingFollowUser;

    /**
     * From 30 on the spinner is hidden. For example, 10 keeps the bar visible, 50 hides the
     * spinner, and 97 hides both, with the bar made INVISIBLE so its layout space stays.
     */
    private void updateProgress(int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            if (newProgress >= 30 && newProgress < 95) {
                loadingBar.setVisibility(View.GONE);
            } else if (newProgress >= 95) {
                loadingBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private WebViewListener webViewListener = new EmptyWebViewListener() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            updateProgress(newProgress);
        }
    };

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url,String topicId) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("topic_id", topicId);
        context.startActivity(intent);
    }

    /**
     * Rewrites the url field in place, starting with '?' when there is no query yet. For example,
     * path /p with topic 42 becomes /p?lang=<setting>&id=42&vcode=<version code>, while /p?a=1
     * gets &lang=... appended.
     */
    private void appendParams(String topicId) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            String symbol = "&";
            if (!url.contains("?")) {
                symbol = "?";
            }
            sb.append(symbol).append("lang=").append(UserProfilePref.getInstance().getLanguageSetting());
            if (!TextUtils.isEmpty(topicId)){
                sb.append("&id=").append(topicId);
            }
            sb.append("&vcode=")
                    .append(DisplayUtils.getVersionCode(this));
            url = sb.toString();
        }
    }

    private void initWebView() {
        webViewHelper = new WebViewHelper(this);
        webView = webViewHelper.getWebView();
        bridge = new CommonBridge("alaska_webview", webView);
        webViewHelper.setJsBridge(bridge);
        webViewHelper.setWebViewListener(webViewListener);
        bridge.attach(this);
        // start() closes the page; stop() clears the back flag and cancels any pending delayed
        // back action, so a new back press is accepted.
        bridge.setCloseListener(new Lifecycle() {
            @Override
            public void start() {
                finish();
            }

            @Override
            public void stop() {
                backPressed = 0;
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    private void handlePushItem() {
        PushItem item = getIntent().getParcelableExtra("key_push_item");
        PushTracker.trackClick(item);
        PushTracker.reportDelivery(item);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        progressBar = (ProgressBar) findViewById(R.id.loading_progressbar);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        url = getIntent().getStringExtra("url");
        initWebView();
        FrameLayout content = (FrameLayout) findViewById(R.id.content_layout);
        content.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // appendParams runs only here, after url is read. Without a URL the activity finishes, yet
        // EventBus registration still happens, so onDestroy's unregister has a match.
        if (!TextUtils.isEmpty(url)) {
            appendParams(getIntent().getStringExtra("topic_id"));
            webView.loadUrl(url);
        } else {
            finish();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_h5;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        handlePushItem();
    }

    /**
     * Runs 100 ms after bridge.backPressed() has been sent; it clears the flag, then steps back in
     * WebView history, or closes when there is no history.
     */
    private void handleBack() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressed = 0;
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        }, 100);
    }

    private void openMainActivity() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, "com.milavia.video.mvp.main.MainActivity"));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Ignores repeat presses while a back action is pending.
        if (backPressed != 0) {
            return;
        }
        backPressed = 1;
        if (bridge != null) {
            bridge.backPressed();
        }
        handleBack();
    }

    @Override
    protected void onDestroy() {
        if (DebugUtils.shouldOpenMain()) {
            openMainActivity();
        }
        super.onDestroy();
        // Pending back runnables are dropped before webView is nulled, so none runs against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (webViewHelper != null) {
            webViewHelper.destroy();
        }
        webView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bridge != null) {
            bridge.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bridge != null) {
            bridge.onStop();
        }
    }

    public void setFollowContext(User user, JsCallback callback) {
        this.pendingFollowUser = user;
        this.followCallback = callback;
    }

    /**
     * EventBus delivers this on the main thread because of its method name. With no stored user
     * nothing happens, and an empty uid returns early, keeping the user stored. Otherwise
     * followUser gets {"userId": uid}, and the user is cleared even if building the JSON failed.
     */
    public void onEventMainThread(UploadState uploadState) {
        if (pendingFollowUser != null) {
            if (TextUtils.isEmpty(pendingFollowUser.uid)) {
                return;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("userId", pendingFollowUser.uid);
                bridge.followUser(params, followCallback);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pendingFollowUser = null;
        }
    }
}

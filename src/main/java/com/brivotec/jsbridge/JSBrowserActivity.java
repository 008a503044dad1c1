/*
 * Hosts a web page in a single fragment and lets the page control back navigation and closing. The
 * activity registers itself on the JsMethodBus, so bridges that forward the names backEnsure or
 * closeWebView reach its annotated methods. A back press goes to the page first through the
 * fragment's bridge, and a delayed task is queued that the page can cancel by confirming in time.
 */
package com.brivotec.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.webview.BackNavigationTask;
import app.module.webview.LayoutIds;
import app.webview.ViewIds;
import app.module.webview.bus.JsMethod;
import app.module.webview.bus.JsMethodBus;
import app.webview.jsbridge.JsCallback;

import org.json.JSONObject;

public class JSBrowserActivity extends AppCompatActivity {
    public static final String URL_KEY = "url";
    public JSBrowserFragment browserFragment;
    /**
     * Set to 1 while a back press waits for the page's answer. Further presses are ignored until
     * backEnsure sets it back to 0.
     */
    public int backPressPending = 0;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The URL is copied from the launch intent before the commit because the fragment reads it
     * when it builds its view.
     */
    public void addBrowserFragment() {
        this.browserFragment = new JSBrowserFragment();
        this.browserFragment.url = getIntent().getStringExtra(URL_KEY);
        getSupportFragmentManager().beginTransaction().add(ViewIds.js_fragment_container, this.browserFragment).commitAllowingStateLoss();
    }

    @JsMethod(name = "backEnsure")
    public void backEnsure(JSONObject jSONObject, JsCallback jsCallback) {
        this.backPressPending = 0;
        // Removes every pending message on this handler, including the task queued by
        // onBackPressed.
        this.handler.removeCallbacksAndMessages(null);
    }

    @JsMethod(name = "closeWebView")
    public void closeWebView(JSONObject jSONObject, JsCallback jsCallback) {
        finish();
    }

    @LayoutRes
    public int getLayoutId() {
        return LayoutIds.activity_js_browser;
    }

    @Override
    public void onBackPressed() {
        if (this.backPressPending != 0) {
            return;
        }
        this.backPressPending = 1;
        JSBrowserFragment jSBrowserFragment = this.browserFragment;
        if (!(jSBrowserFragment == null || jSBrowserFragment.bridge == null)) {
            this.browserFragment.bridge.backPressed();
        }
        // The page may answer with backEnsure, which cancels this delayed task
        this.handler.postDelayed(new BackNavigationTask(this), 100);
    }

    public static void start(Context context, String url) {
        Intent type = new Intent(context, JSBrowserActivity.class);
        type.putExtra(URL_KEY, url);
        context.startActivity(type);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        JsMethodBus.getInstance().register(this);
        // On recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added twice. Its url is set again because it is a plain field that is not
        // saved with state.
        if (bundle != null && getSupportFragmentManager().findFragmentById(ViewIds.js_fragment_container) instanceof JSBrowserFragment) {
            this.browserFragment = (JSBrowserFragment) getSupportFragmentManager().findFragmentById(ViewIds.js_fragment_container);
            this.browserFragment.url = getIntent().getStringExtra(URL_KEY);
        } else {
            addBrowserFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling methods on a destroyed activity, and clearing
        // the handler stops a queued back task from running after this point.
        JsMethodBus.getInstance().unregister(this);
        this.handler.removeCallbacksAndMessages(null);
    }
}

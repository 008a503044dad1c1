/*
 * AppCompat counterpart of the locale-aware base activity, also the parent of
 * BaseAppCompatActivity. attachBaseContext wraps the context in the UI language, and onCreate
 * restores saved state, applies the locale, sets the layout and calls initView in that order.
 * Every setContentView is followed by applyStatusBar, which subclasses can override, and the
 * AppCompat delegate comes from InflaterDelegate when it provides one.
 */
package com.brivotec.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.InflaterDelegate;

import app.parser.AppUtils;
import app.util2.LocaleUtils;
import app.language.LanguageManager;

/**
 * desc   : 支持本地化替换
 */

public abstract class LocalizeAppCompatActivity extends AppCompatActivity {

    /**
     * Cached delegate; stays null while InflaterDelegate returns null, so creation is tried again
     * on each getDelegate call.
     */
    public AppCompatDelegate delegate;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Applied again because the system configuration may carry a different locale than the UI
        // language.
        LocaleUtils.setLocaleAll(this, getLanguage());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Gets the saved bundle; the base version does nothing.
            restoreState(savedInstanceState);
        }
        LocaleUtils.setLocaleAll(this, getLanguage());
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // Runs after every layout change, so a subclass color survives repeated setContentView
        // calls.
        applyStatusBar();
    }

    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, Color.LTGRAY);
    }

    public String getLanguage() {
        // Empty or null UI language falls back to "en".
        return TextUtils.isEmpty(LanguageManager.getInstance().getUiLanguage()) ? "en" :
                LanguageManager.getInstance().getUiLanguage();
    }

    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                LocaleUtils.wrapContext(
                        new ContextWrapper(newBase) {
                            @Override
                            public Object getSystemService(String name) {
                                // Gives the application-level audio manager instead of one bound
                                // to this activity.
                                if (Context.AUDIO_SERVICE.equals(name)) {
                                    return getApplicationContext().getSystemService(name);
                                }
                                return super.getSystemService(name);
                            }
                        }, getLanguage()));
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = InflaterDelegate.getInstance().create(this, this);
        }
        // Falls back to the standard AppCompat delegate when InflaterDelegate supplies none.
        return delegate == null ? super.getDelegate() : delegate;
    }

    @Override
    public void onDestroy() {
        AppUtils.clearHandlerCallbacks(this);
        super.onDestroy();
    }
}

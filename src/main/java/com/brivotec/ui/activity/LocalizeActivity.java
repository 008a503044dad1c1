/*
 * Base plain Activity that applies the app UI language to its context and resources.
 * attachBaseContext wraps the base context with the chosen locale, and onCreate and
 * onConfigurationChanged apply it again before subclasses inflate their layouts. onCreate calls
 * restoreState only when saved state exists, then sets the locale, sets getLayoutId's layout, and
 * calls initView in that order. Inflated views can be swapped through createRtlView when the
 * inflater delegate reports RTL support.
 */
package com.brivotec.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.InflaterDelegate;

import app.parser.AppUtils;
import app.util2.LocaleUtils;
import app.language.LanguageManager;

/**
 * desc   : 支持本地化替换
 */

public abstract class LocalizeActivity extends Activity {

    public abstract int getLayoutId();
    public abstract void initView();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can bring back the system locale, so the UI language is applied
        // again.
        LocaleUtils.setLocaleAll(this, getLanguage());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Called before the locale and layout are set, so the default no-op restoreState
            // cannot touch views.
            restoreState();
        }
        LocaleUtils.setLocaleAll(this, getLanguage());
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        AppUtils.setStatusBarColor(this, Color.LTGRAY);
    }

    public String getLanguage() {
        // Falls back to "en" when the UI language is null or empty.
        return TextUtils.isEmpty(LanguageManager.getInstance().getUiLanguage()) ? "en" :
                LanguageManager.getInstance().getUiLanguage();
    }

    public void restoreState() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                LocaleUtils.wrapContext(
                        new ContextWrapper(newBase) {
                            @Override
                            public Object getSystemService(String name) {
                                // Audio service requests go to the application context, so the
                                // audio manager is not tied to this activity; every other service
                                // comes from the wrapped context.
                                if (Context.AUDIO_SERVICE.equals(name)) {
                                    return getApplicationContext().getSystemService(name);
                                }
                                return super.getSystemService(name);
                            }
                        }, getLanguage()));
    }

    /**
     * Returning null, the default, keeps normal inflation.
     */
    public View createRtlView() {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        // Only when RTL is supported is createRtlView asked; a non-null view replaces the one the
        // framework would inflate for this tag.
        if (InflaterDelegate.getInstance().isSupportRtl()) {
            view = createRtlView();
        }
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public void onDestroy() {
        // Pending handler callbacks for this activity are cleared before teardown.
        AppUtils.clearHandlerCallbacks(this);
        super.onDestroy();
    }

}

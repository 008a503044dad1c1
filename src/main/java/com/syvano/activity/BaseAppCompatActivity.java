/*
 * Base activity that applies the user's stored language to every context it creates, re-applies it
 * after configuration changes, paints the status bar after each layout is set, and passes
 * permission and activity results to callbacks registered by callers. Each callback lives in a
 * single field, so a newer registration replaces a pending older one. Each callback is dropped
 * once it has received a result.
 */
package com.syvano.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.brivotec.utils.ActivityRegistry;
import com.brivotec.utils.LocaleUtils;
import com.brivotec.utils.statusbar.StatusBarUtils;
import com.syvano.permission.PermissionCallback;
import com.syvano.prefs.UserProfilePref;

public abstract class BaseAppCompatActivity extends AppCompatActivity {
    private PermissionCallback     permissionCallback;
    private ActivityResultListener resultListener;

    /**
     * The language read from the profile preferences, used both when the base context is wrapped
     * and after configuration changes, so an override here changes both.
     */
    protected String getLocaleCode() {
        return UserProfilePref.getInstance().getLanguage();
    }

    /**
     * Reads a different preference from getLocaleCode: the language setting rather than the
     * current language.
     */
    protected String getFallbackLocale() {
        return UserProfilePref.getInstance().getLanguageSetting();
    }

    public void setResultListener(ActivityResultListener listener) {
        resultListener = listener;
    }

    public interface ActivityResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Every request uses request code 0, so the callback cannot tell requests apart by code and
     * receives whatever permission result arrives next.
     */
    public void requestPermissionsWith(String[] permissions, PermissionCallback callback) {
        ActivityCompat.requestPermissions(this, permissions, 0);
        permissionCallback = callback;
    }

    /**
     * Runs before onCreate, so resources the activity loads later already see the wrapped locale.
     */
    @Override protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrap(newBase, getLocaleCode()));
    }

    protected void applyLocale(String locale) {
        // TextUtils.isEmpty covers null as well, so a missing or empty code leaves the current
        // locale untouched.
        if (TextUtils.isEmpty(locale)) {
            return;
        }

        LocaleUtils.setLocale(this, locale);
    }

    protected void applyStatusBarColor() {
        // 0xff000000 is opaque black in ARGB.
        StatusBarUtils.setStatusBarColor(this, 0xff000000);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onResult(requestCode, resultCode, data);
            // Cleared after one delivery, so the listener must be set again before each activity
            // start whose result it should see.
            resultListener = null;
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the stored language on top of the configuration the framework has just
        // applied.
        applyLocale(getLocaleCode());
    }

    @Override protected void onDestroy() {
        ActivityRegistry.unregister(this);
        super.onDestroy();
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            permissionCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Cleared outside the null check, so any result ends the pending request.
        permissionCallback = null;
    }

    @Override public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Only this layout-id overload paints the status bar; the View overloads of setContentView
        // are not overridden here.
        applyStatusBarColor();
    }
}

/*
 * Entry screen that sets the UI language on first run, watches a shared preferences file for
 * deferred deep links, and then sends the user on and closes itself. initView picks the language,
 * registers the preference listener through deepLinkHelper, and starts login, the main screen or
 * the login screen depending on the saved user session. onDestroy unregisters the listener stored
 * in deepLinkHelper. The window is marked secure before the activity is created.
 */
package com.milavia.video.mvp.splash;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.video.mini.R;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import d.a.l1.permission.PermissionRequester;
import app.language.LanguageManager;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.login.LoginManager;
import app.kit.permission.request.callback.DefaultPermissionCallback;
import app.init.AppsFlyerDataListener;
import app.deeplink.DeepLinkStore;
import app.deeplink.PreferenceDeepLinkListener;

public class SelectLanguageActivity extends BaseAppCompatActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * Holds the preferences and the listener registered in initView, so onDestroy can unregister
     * that same listener instance.
     */
    public final DeepLinkStore deepLinkHelper = new DeepLinkStore();

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_language;
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.color_splash_status_bar));
    }

    @Override
    public void initView() {

        // Runs only when no UI language has been saved yet, so an earlier choice is kept.
        if(TextUtils.isEmpty(LanguageManager.getInstance().getUiLanguage())){
            String localLang = Resources.getSystem().getConfiguration().locale.getLanguage();
            String[]supportLangs = getResources().getStringArray(R.array.all_lang_key);
            boolean hasLang = false;
            // Matching ignores case and stops at the first hit; for example, if the system
            // language is "fr" and "fr" is not in all_lang_key, hasLang stays false and "en" is
            // saved.
            for(String lang:supportLangs){
                 hasLang = lang.equalsIgnoreCase(localLang);
                 if(hasLang){
                     break;
                 }
            }
            LanguageManager.getInstance().setUiLanguage(hasLang?localLang:"en");
        }

        // listen for deferred deep links stored in shared preferences
        Log.e("DEEPLINK_LISTENER", "registerOnSharedPreferenceChangeListener");
        SharedPreferences preferences = AppUtils.getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE);
        // The preferences and the listener are both kept in deepLinkHelper; SharedPreferences
        // holds registered listeners only weakly, so this reference keeps the listener alive.
        deepLinkHelper.preferences = preferences;
        PreferenceDeepLinkListener listener = new PreferenceDeepLinkListener(deepLinkHelper);
        deepLinkHelper.listener = listener;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(listener);
        }

        BaseUserManager userManager = UserSession.INSTANCE;
        // A valid user with an incomplete profile is sent to login again; a complete profile goes
        // on to the main screen.
        if (userManager.isCurrentUserValid()) {
            if (LoginManager.instance.isProfileIncomplete(userManager.getCurrentUser())) {
                LoginManager.instance.startLogin(this, CommonUtils.newBundleWithString("from_login", "select_language"));
            } else {

                PermissionRequester permissionRequester = new PermissionRequester(new String[]{Manifest.permission.READ_PHONE_STATE});
                permissionRequester.requestPermissions(this, DefaultPermissionCallback.INSTANCE);

                IntentBuilder intentBuilder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
                // requestCode is set to -1 and read back after build; while it stays -1, the
                // launch below uses startActivity rather than startActivityForResult.
                intentBuilder.requestCode = -1;
                Intent intent = intentBuilder.build();

                int requestCode = intentBuilder.requestCode;
                ComponentName componentName = new ComponentName(this.getPackageName(), "com.video.live.ui.main.MainActivity");
                intent.setComponent(componentName);
                // Extras of the intent that opened this screen are copied to the main screen's
                // intent.
                if (this.getIntent() != null && this.getIntent().getExtras() != null) {
                    intent.putExtras(this.getIntent().getExtras());
                }
                try {
                    if (-1 != requestCode) {
                        this.startActivityForResult(intent, requestCode);
                    } else {
                        this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Without a valid user, an AppsFlyer conversion listener is registered before the
            // login screen opens; incoming extras are not copied on this path.
            AppsFlyerDataListener appsFlyerDataListener = new AppsFlyerDataListener();
            AppsFlyerLib.getInstance().registerConversionListener(this, appsFlyerDataListener);
            IntentBuilder intentBuilder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
            intentBuilder.requestCode = -1;
            Intent intent = intentBuilder.build();

            int requestCode = intentBuilder.requestCode;
            ComponentName componentName = new ComponentName(this.getPackageName(), "com.video.live.ui.login.LoginActivity");
            intent.setComponent(componentName);

            try {
                if (-1 != requestCode) {
                    this.startActivityForResult(intent, requestCode);
                } else {
                    this.startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The activity closes right after routing in every branch, so onDestroy follows soon and
        // unregisters the deep link listener.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays;
        // it is set before super.onCreate so it applies before any content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is unregistered through the stored instance and then cleared, so the
        // preferences file no longer calls back into this screen.
        SharedPreferences preferences = deepLinkHelper.preferences;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(deepLinkHelper.listener);
        }
        deepLinkHelper.listener = null;
    }
}

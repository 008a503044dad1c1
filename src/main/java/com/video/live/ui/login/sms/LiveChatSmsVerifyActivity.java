/*
 * Finishes SMS verification. On success it routes the user, then rebinds the push token, logs a
 * phone-login event, hides the keyboard, closes this screen, runs app bootstrap and tags Firebase
 * Analytics and Crashlytics with the session user's id. A failure with one specific code also
 * shows a dialog and tracks an event. SmsCodeReceiver serves as the SMS listener, and the saved UI
 * language is applied before the base onCreate.
 */
package com.video.live.ui.login.sms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.login.activity.SmsVerifyActivity;
import com.brivotec.user.ui.login.sms.SmsReceiver;

import app.user.UserSession;
import app.user.BaseUserManager;
import app.util2.DeviceInfo;
import app.util2.LocaleUtils;
import app.language.LanguageManager;
import app.launcher.MainLauncher;
import app.init.SessionTokenManager;
import app.common.ui.AlertDialogProvider;
import app.chat.list3.AppBootstrap;
import app.analytics.events.CallEvents;
import app.event.Analytics;
import app.login.LoginManager;
import app.lib.user.event.LoginCompleteEvent;
import live.login.sms.SmsDialogBinder;
import live.login.sms.SmsCodeReceiver;

import org.greenrobot.eventbus.EventBus;
public class LiveChatSmsVerifyActivity extends SmsVerifyActivity {

    @Override
    public void onLoginSuccess(final User user) {
        // Users whose profile is incomplete restart the login flow instead of reaching the main
        // screen. Only the main-screen path posts LoginCompleteEvent.
        if (LoginManager.instance.isProfileIncomplete(user)) {
            LoginManager.instance.startLogin(LiveChatSmsVerifyActivity.this, null);
        } else {
            MainLauncher launcher = new MainLauncher();
            launcher.interceptor = null;
            launcher.launch(LiveChatSmsVerifyActivity.this);
            EventBus.getDefault().post(new LoginCompleteEvent());
        }
        // Runs for both branches above, after routing has started.
        SessionTokenManager.getInstance().rebindPushToken();
        Analytics analytics = Analytics.getInstance();
        analytics.logEvent("login_phone_success2", Bundle.EMPTY);
        DeviceInfo.hideSoftInput(LiveChatSmsVerifyActivity.this);
        // finish only marks the activity for closing; the bootstrap and analytics calls below
        // still run in this method.
        finish();
        AppBootstrap.initialize(getApplication());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(LiveChatSmsVerifyActivity.this);
        BaseUserManager userManager = UserSession.INSTANCE;
        // The id comes from the session's current user, not the user parameter, and is sent to
        // both Analytics and Crashlytics.
        String userId = userManager.getCurrentUser().id;
        instance.setUserId(userId);
        FirebaseCrashlytics.getInstance().setUserId(userManager.getCurrentUser().id);

    }

    @Override
    public void onLoginFailed(int failedCode) {
        super.onLoginFailed(failedCode);
        // Only this code shows the dialog and logs the event; every failure first goes through the
        // base handling.
        if (81021 == failedCode) {
            new AlertDialogProvider(getLayoutInflater()).showDefault(this, new SmsDialogBinder(this));
            CallEvents.trackEvent("show_no_more_register_dialog", null);
        }

    }

    @Override
    public SmsReceiver.SmsListener createSmsListener() {
        // Incoming SMS codes are handed to a SmsCodeReceiver bound to this activity.
        return new SmsCodeReceiver(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The locale is set before super.onCreate, falling back to "en" when no UI language is
        // stored.
        String current = LanguageManager.getInstance().getUiLanguage();
        if (TextUtils.isEmpty(current)) {
            current = "en";
        }
        LocaleUtils.setLocaleAll(this, current);
        super.onCreate(savedInstanceState);
    }
}

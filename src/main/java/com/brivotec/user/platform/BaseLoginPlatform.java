/*
 * Shared base for login providers, each identified by a name and a type. login() must run first:
 * it keeps the activity weakly, wraps the caller's listener in a RegisterLoginView, creates or
 * reuses a LoginPresenter attached to that view, and builds loginListener, which logs analytics
 * events and on success hands the user to the presenter. RegisterLoginView receives the
 * presenter's results, forwards them to the caller's listener, hides the progress dialog, and on
 * success runs handleLoginResult. loginListener and loginHelper stay null until login() has run.
 */
package com.brivotec.user.platform;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.login.LoginView;

import app.parser.AppUtils;
import app.lib.user.event.LoginCompleteEvent;
import app.login.LoginListener;
import app.login.LoginManager;
import app.login.UserConverter;
import app.login.ui.LoginPresenter;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
public abstract class BaseLoginPlatform<U> {

    public final int platformType;
    public final String platformName;
    /**
     * Derived from the name's hash reduced modulo 65536; for example, a hash of 70000 gives 70000
     * % 65536 = 4464.
     */
    public final int platformCode;

    public UserConverter<U> callback;
    /**
     * A weak reference so the platform does not keep the activity alive; getActivity returns null
     * once it has been collected or before login().
     */
    public WeakReference<Activity> activityRef;
    public LoginListener loginListener;
    public LoginPresenter loginHelper;
    public RegisterLoginView registerView;
    public ProgressDialog progressDialog;

    public BaseLoginPlatform(@NonNull String platformName, int type) {
        this.platformName = platformName;
        this.platformType = type;
        this.platformCode = (Math.abs(platformName.hashCode()) % 65536);
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    public void login(@NonNull Activity activity, LoginListener listener) {
        activityRef = new WeakReference<>(activity);
        this.registerView = new RegisterLoginView(listener);

        // The presenter is created once and reused across login calls, but it is reattached to the
        // new activity and view every time.
        if (loginHelper == null) {
            loginHelper = new LoginPresenter();
        }
        loginHelper.attach(activity, registerView);

        loginListener = new LoginListener() {
            @Override
            public void onLoginFailed(int errorCode) {
                // The name "sms" is matched case-insensitively and logs phone-specific events; any
                // other platform logs its name along with the error code.
                if (platformName.equalsIgnoreCase("sms")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", errorCode);
                    AppUtils.logEvent("login_phone_fail2", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("platform", platformName);
                    bundle.putInt("type", errorCode);
                    AppUtils.logEvent("login_third_party_failed", bundle);
                }
                if (listener != null) {
                    listener.onLoginFailed(errorCode);
                }
                // The dialog is dismissed only after the caller's listener has been told of the
                // failure.
                AppUtils.dismissDialog(progressDialog);
            }

            @Override
            public void onLoginSuccess(User user) {
                // The caller's listener is not called here; it learns of success when
                // RegisterLoginView.onLoginSuccess runs.
                loginHelper.login(user, "");

                if (platformName.equalsIgnoreCase("sms")) {
                    AppUtils.logEvent("login_phone_success2", Bundle.EMPTY);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("platform", platformName);
                    AppUtils.logEvent("login_third_party_succeed", bundle);
                }
            }
        };
    }

    public abstract void startLogin();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * If LoginManager reports the profile incomplete, the login flow restarts on the current
     * activity (possibly null) with no listener; otherwise a LoginCompleteEvent is posted on the
     * default EventBus.
     */
    public void handleLoginResult(User user) {
        LoginManager instance = LoginManager.instance;
        if (instance.isProfileIncomplete(user)) {
            instance.startLogin(getActivity(), null);
        } else {
            EventBus.getDefault().post(new LoginCompleteEvent());
        }
    }

    /**
     * The dialog is created only while an activity is alive and is then kept and reused across
     * later calls; it is shown only if it is not already showing.
     */
    public void showProgressDialog() {
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new ProgressDialog(getActivity());
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            AppUtils.showDialog(progressDialog);
        }
    }

    /**
     * A non-static inner class, so it reaches the outer progressDialog and handleLoginResult
     * directly.
     */
    public class RegisterLoginView implements LoginView {

        public final LoginListener listener;

        public RegisterLoginView(LoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void showLoading() {
            showProgressDialog();
        }

        @Override
        public void dimissLoading() {
            AppUtils.dismissDialog(progressDialog);
        }

        /**
         * The order is: notify the caller, hide the dialog, then check whether the profile needs
         * completing.
         */
        @Override
        public void onLoginSuccess(User user) {
            if (listener != null) {
                listener.onLoginSuccess(user);
            }
            dimissLoading();
            handleLoginResult(user);
        }

        @Override
        public void onLoginFailed(int errorCode) {
            if (listener != null) {
                listener.onLoginFailed(errorCode);
            }
            dimissLoading();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BaseLoginPlatform<?> platform = (BaseLoginPlatform<?>) o;

        // platformType and platformCode are ignored, so two instances of the same subclass with
        // the same name are equal.
        return platformName != null ? platformName.equals(platform.platformName) : platform.platformName == null;
    }

    @Override
    public int hashCode() {
        return platformName != null ? platformName.hashCode() : 0;
    }
}

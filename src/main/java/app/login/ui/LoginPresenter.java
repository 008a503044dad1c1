/*
 * Presenter for the login screen. login picks the repository call by account type and routes every
 * reply to loginCallback, which stores the returned user and decides between success and failure.
 * The view must be attached when login is called, since loading is shown without a check.
 * showErrorIfNeeded is a separate static helper that shows a toast only for one status code.
 */
package app.login.ui;

import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.login.LoginView;

import app.live.network.InstallReferrerCallback;
import app.live.network.UserService;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import app.user.repository.UserRepository;
import app.util2.ToastUtils;
import app.language.LanguageManager;
import com.simple.mvp.Releasable;

import org.json.JSONObject;

public class LoginPresenter extends Releasable<LoginView> {
    /**
     * Does nothing once the view is detached, so a late reply neither saves the user nor updates
     * the view.
     */
    public Callback<JSONObject> loginCallback = new Callback<JSONObject>() {
        @Override
        public void onComplete(RequestError error, JSONObject json) {
            User user = null;
            if (LoginPresenter.this.isViewAttached()) {
                if (json != null) {
                    // The user is saved whenever JSON came back, even if an error was also
                    // reported.
                    user = UserSession.INSTANCE.saveUser(json);
                }
                LoginPresenter.this.getView().dimissLoading();
                // Success needs no error, a saved user and a complete profile; anything else is a
                // failure.
                if (error == null && user != null && user.isProfileComplete()) {
                    LoginPresenter.this.getView().onLoginSuccess(user);
                    return;
                }
                // Without an error, as when the profile is incomplete, the failure code is -1.
                LoginPresenter.this.getView().onLoginFailed(error == null ? -1 : error.statusCode);
            }
        }
    };
    public UserRepository repository;

    public static boolean showErrorIfNeeded(int errorMessage, RequestError error) {
        // A null error counts as -1, so only an error with status code 81007 and a non-zero
        // message resource shows the toast and returns true.
        if ((error == null ? -1 : error.statusCode) != 81007 || errorMessage == 0) {
            return false;
        }
        ToastUtils.showLong(AppUtils.getAppContext(), errorMessage);
        return true;
    }

    public void login(User user, String pwd) {
        // The repository is created lazily on the first login and reused afterwards.
        if (this.repository == null) {
            this.repository = new UserService();
        }
        getView().showLoading();
        if ("android".equalsIgnoreCase(user.accountType)) {
            String userId = UserSession.INSTANCE.getUserId();
            // Android accounts send no password; the token is the current user id, or the stored
            // "log_out_user_token" value when the id is empty.
            String token = TextUtils.isEmpty(userId) ? UserSession.INSTANCE.getString("log_out_user_token", "") : userId;
            this.repository.addReferrerParams(LanguageManager.getInstance().getCurrentLanguage(), user, "", token, this.loginCallback);
        } else {
            // InstallReferrerCallback takes a UserService, so this cast requires the repository to
            // be one.
            this.repository.addReferrerParams(LanguageManager.getInstance().getCurrentLanguage(), user, pwd, UserSession.INSTANCE.getUserId(), new InstallReferrerCallback((UserService) this.repository, this.loginCallback));
        }
    }
}

/*
 * Facebook login platform that routes the logged-in user. Users who need profile completion are
 * sent back through LoginManager's login flow; others get a LoginCompleteEvent. login wraps the
 * caller's listener so the progress dialog is dismissed after either outcome. startLogin shows a
 * new progress dialog when the Facebook app is not installed.
 */
package live.login.social;

import android.app.Activity;

import com.brivotec.user.domain.User;

import app.login.LoginListener;
import app.login.LoginManager;
import app.login.facebook.FacebookLoginPlatform;
import app.parser.ContextUtils;
import app.lib.user.event.LoginCompleteEvent;
import app.util2.DeviceInfo;
import app.util3.AppUtils;
import org.greenrobot.eventbus.EventBus;
public class SocialLoginHandler extends FacebookLoginPlatform {
    @Override
    public void handleLoginResult(User user) {
        // Users who still need a profile go back into the login flow; everyone else gets a
        // LoginCompleteEvent.
        if (AppUtils.needsProfileCompletion(user)) {
            LoginManager.instance.startLogin(getActivity(), null);
        } else {
            EventBus.getDefault().post(new LoginCompleteEvent());
        }
    }

    @Override
    public void login(Activity activity, LoginListener loginListener) {
        // The wrapper passes each result to the caller's listener first, if one was given, then
        // dismisses the dialog. The dismissal still happens when the caller passes null.
        super.login(activity, new LoginListener() {
            @Override
            public void onLoginFailed(int errorCode) {
                if (loginListener != null) {
                    loginListener.onLoginFailed(errorCode);
                }
                // progressDialog is read when the callback runs, so a dialog replaced in
                // startLogin is the one dismissed.
                ContextUtils.dismissDialog(SocialLoginHandler.this.progressDialog);
            }

            @Override
            public void onLoginSuccess(User user) {
                if (loginListener != null) {
                    loginListener.onLoginSuccess(user);
                }
                ContextUtils.dismissDialog(SocialLoginHandler.this.progressDialog);
            }
        });
    }

    @Override
    public void startLogin() {
        try {
            super.startLogin();
            // Without the Facebook app installed, reset the progress dialog
            if (!DeviceInfo.isPackageInstalled(ContextUtils.getAppContext(), "com.facebook.katana")) {
                // The field is cleared before showProgressDialog, so that call starts without the
                // earlier dialog reference.
                this.progressDialog = null;
                showProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Runs Google sign-in on top of the shared login base class. login builds a client that also
 * requests the email and stores it in signInClient before handing the activity and listener to the
 * base class. startLogin opens the sign-in screen tagged with platformCode, and onActivityResult
 * matches that code, converts the account to a User, and reports either success or the
 * ApiException status code. signInClient is set only in login, so login must run before
 * startLogin.
 */
package app.login.google;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.brivotec.user.platform.BaseLoginPlatform;

import app.login.LoginListener;

public class GoogleLoginPlatform extends BaseLoginPlatform {

    /**
     * Null until login runs.
     */
    public GoogleSignInClient signInClient;

    public GoogleLoginPlatform() {
        super("google", LoginDrawableRes.ic_login_google);
        this.callback = new GoogleUserConverter();
    }

    @Override
    public void startLogin() {
        if (getActivity() != null) {
            Intent signInIntent = signInClient.getSignInIntent();
            getActivity().startActivityForResult(signInIntent, platformCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if (requestCode == platformCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws the ApiException when sign-in did not produce an account.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (loginListener != null) {
                    loginListener.onLoginSuccess(callback.convert(account));
                }
            } catch (ApiException e) {
                if (loginListener != null) {
                    loginListener.onLoginFailed(e.getStatusCode());
                }
            }
        }
    }

    @Override
    public void login(Activity activity, LoginListener loginListener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        this.signInClient = GoogleSignIn.getClient(activity, gso);
        super.login(activity, loginListener);
    }
}

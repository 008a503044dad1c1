/*
 * Runs a Facebook sign-in and turns it into a User for a LoginListener. login creates a fresh
 * CallbackManager, registers loginCallback with the shared LoginManager and then defers to the
 * base login. startLogin logs out and requests the read permissions. The host activity must pass
 * its results to onActivityResult so the callback manager can dispatch them. On success, the
 * access token drives an asynchronous Graph "me" request, and ProfileRequestCallback converts its
 * JSON with the converter set in the constructor.
 */
package app.login.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.login.LoginListener;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brivotec.user.platform.BaseLoginPlatform;


import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

public class FacebookLoginPlatform extends BaseLoginPlatform<JSONObject> {

    /**
     * Replaced on every login call; it stays null until the first login, and until then
     * onActivityResult drops results.
     */
    public CallbackManager callbackManager;
    public final String[] permissions = { "public_profile", "email" };
    /**
     * Declared with the raw FacebookCallback type, so onSuccess receives an Object and must cast
     * it.
     */
    public FacebookCallback<LoginResult> loginCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object result) {
            LoginResult loginResult = (LoginResult) result;
            Log.e("", "### fb login onSuccess : " + loginResult);
            AccessToken token = loginResult.getAccessToken();
            // The Graph response goes to ProfileRequestCallback, which reads this platform's
            // listener and converter when the response arrives.
            ProfileRequestCallback callbackProxy = new ProfileRequestCallback(FacebookLoginPlatform.this);
            GraphRequest request = GraphRequest.newMeRequest(token, callbackProxy);
            Bundle params = new Bundle();
            // The nested picture object returned for picture.type(large) is where
            // FacebookUserConverter reads picture.data.url.
            params.putString("fields", "id,name,link,gender,birthday,picture.type(large),first_name,last_name");
            request.setParameters(params);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            // A cancel only logs: the listener gets neither a success nor a failure callback.
            Log.e("", "### fb login cancel");
        }

        @Override
        public void onError(FacebookException exception) {
            Log.e("", "### fb login error : " + exception);
            if (loginListener != null) {
                // -1 is the same failure code that ProfileRequestCallback reports.
                loginListener.onLoginFailed(-1);
            }
        }
    };

    public FacebookLoginPlatform() {
        super("fb", LoginResources.ic_login_facebook);
        callback = new FacebookUserConverter();
    }

    @Override
    public void login(Activity host, LoginListener loginListener) {
        // A new manager per attempt, so a callback registered in an earlier login stays with the
        // old manager.
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // Registers the login callback under the login request code.
        loginManager.registerCallback(this.callbackManager, this.loginCallback);
        super.login(host, loginListener);
    }

    @Override
    public void startLogin() {
        LoginManager loginManager = LoginManager.getInstance();

        // Logout firstly.
        loginManager.logOut();

        // Without a host activity, no login starts and the listener is never called.
        if (getActivity() != null) {
            Activity activity = getActivity();
            Collection<String> permissionList = Arrays.asList(permissions);
            // The manager rejects publish permissions and starts the read-permission login.
            loginManager.logInWithReadPermissions(activity, permissionList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("", "### fb login onActivityResult : " + requestCode + ", resultCode : " + resultCode + ", data : " + data);
        if (callbackManager != null) {
            // Forwards every result; the callback manager decides whether the request code belongs
            // to a Facebook login.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}

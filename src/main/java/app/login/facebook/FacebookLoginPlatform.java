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
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.LoginTargetApp;
import com.brivotec.user.platform.BaseLoginPlatform;

import d.i.n;
import d.i.f0.m_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Platform for account type "fb". Its login ends in a profile JSON, which FacebookUserConverter
 * turns into a User.
 */
public class FacebookLoginPlatform extends BaseLoginPlatform<JSONObject> {

    public CallbackManager callbackManager;
    /**
     * Read permissions only. startLogin throws if any entry is a publish permission, and always
     * adds "openid".
     */
    public final String[] permissions = { "public_profile", "email" };
    /**
     * On success the token drives one asynchronous Graph "me" request. The listener hears of the
     * user only when that request completes, through ProfileRequestCallback.
     */
    public FacebookCallback<LoginResult> loginCallback = new FacebookCallback() {
        @Override
        public void onSuccess(Object result) {
            LoginResult loginResult = (LoginResult) result;
            Log.e("", "### fb login onSuccess : " + loginResult);
            AccessToken token = loginResult.a;
            ProfileRequestCallback callbackProxy = new ProfileRequestCallback(FacebookLoginPlatform.this);
            n callback = new n(callbackProxy);
            GraphRequest request = new GraphRequest(token, "me", null, null, callback, null, 32);
            Bundle params = new Bundle();
            // The converter reads only id, name and picture.data.url from this response.
            params.putString("fields", "id,name,link,gender,birthday,picture.type(large),first_name,last_name");
            request.setParameters(params);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            // A cancel reports nothing to the listener, so it gets neither success nor failure.
            Log.e("", "### fb login cancel");
        }

        @Override
        public void onError(FacebookException exception) {
            Log.e("", "### fb login error : " + exception);
            if (loginListener != null) {
                // Every SDK error is reported as -1, and the exception itself is not passed on.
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
        // Each login call replaces the previous manager, so onActivityResult reaches only the
        // callback registered by the latest login.
        callbackManager = new CallbackManagerImpl();
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = this.callbackManager;
        FacebookCallback<LoginResult> callback = this.loginCallback;
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        m_2 activityResultCallback = new m_2(loginManager, callback);
        // Register the login callback under the login request code
        callbackManagerImpl.a.put(requestCode, activityResultCallback);
        // The callback is registered before handing over to the base class, so it is in place
        // whenever the login activity returns.
        super.login(host, loginListener);
    }

    @Override
    public void startLogin() {
        LoginManager loginManager = LoginManager.getInstance();

        // Logout firstly.
        loginManager.logOut();

        // Without an activity nothing starts and the listener gets no callback.
        if (getActivity() != null) {
            Activity activity = getActivity();
            Collection<String> permissionList = Arrays.asList(permissions);
            if (permissionList != null) {
                for (String permission : permissionList) {
                    if (LoginManager.isPublishPermission(permission)) {
                        throw new FacebookException(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                permission));
                    }
                }
            }
            // A random UUID string is 36 characters of hex digits and hyphens, so the check below
            // never throws for it.
            String nonce = UUID.randomUUID().toString();
            // The nonce must be non-empty and contain no spaces
            if (nonce.isEmpty() || nonce.indexOf(' ') >= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // "openid" is added on top of the declared permissions, so {public_profile, email} is
            // requested as {public_profile, email, openid}.
            HashSet<String> permissionSet = permissionList != null ? new HashSet<>(permissionList) : new HashSet<>();
            permissionSet.add("openid");
            Set<String> requestedPermissions = Collections.unmodifiableSet(permissionSet);
            LoginClient.Request request = new LoginClient.Request(loginManager.a_4,
                    Collections.unmodifiableSet(new HashSet<>(requestedPermissions)), loginManager.b_3, loginManager.d_5,
                    FacebookSdk.getApplicationId(), nonce, LoginTargetApp.FACEBOOK, nonce);
            request.j = AccessToken.isCurrentAccessTokenActive();
            request.n = loginManager.e;
            request.o = loginManager.f;
            request.q = false;
            request.r = false;
            loginManager.startLogin(new LoginManager.ActivityStartActivityDelegate(activity), request);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("", "### fb login onActivityResult : " + requestCode + ", resultCode : " + resultCode + ", data : " + data);
        // A result that arrives before any login() call has no manager and is ignored.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}

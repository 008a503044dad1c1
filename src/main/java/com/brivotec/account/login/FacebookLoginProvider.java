/*
 * Runs a Facebook login and turns it into a Profile. attach creates a CallbackManager and
 * registers this provider's callback with LoginManager. start logs out any earlier session and
 * begins a login with the configured read permissions. The hosting Activity must pass its results
 * to onActivityResult so the CallbackManager can deliver them. A successful login triggers an
 * asynchronous Graph "me" request, and its JSON is mapped and handed to the LoginCallback before
 * the provider detaches.
 */
package com.brivotec.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.brivotec.account.FacebookConfig;
import com.brivotec.account.LoginCallback;
import com.brivotec.account.ProfileMapper;

import java.util.Arrays;

import org.json.JSONObject;

public class FacebookLoginProvider extends BaseLoginProvider {
    private CallbackManager callbackManager;

    @Override
    public LoginProvider attach(Activity activity, LoginCallback callback) {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
        return super.attach(activity, callback);
    }

    @Override
    public void start() {
        // Logging out first makes the login start without the previous session's token.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(FacebookConfig.READ_PERMISSIONS));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This field is initialised when the provider is constructed, so it already exists when attach
     * registers it.
     */
    private FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            fetchProfile(loginResult);
        }

        @Override
        public void onCancel() {
            // A cancelled login reports nothing to the LoginCallback; it only detaches.
            detach();
        }

        @Override
        public void onError(FacebookException error) {
            // Facebook errors are reported with the fixed type -1.
            if (callback != null) callback.onError(-1);
            detach();
        }

        private void fetchProfile(LoginResult loginResult) {
            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject data, GraphResponse response) {
                    // The request finishes asynchronously, so the callback is read at completion
                    // time. A null response body still maps to an empty Profile and goes to
                    // onSuccess.
                    if (callback != null)
                        callback.onSuccess(ProfileMapper.fromFacebook(data));
                    detach();
                }
            });
            Bundle parameters = new Bundle();
            // Limits the response to the fields listed in FacebookConfig.
            parameters.putString("fields", FacebookConfig.getProfileFields());
            request.setParameters(parameters);
            request.executeAsync();
        }
    };
}

/*
 * Runs Google sign-in with email requested and maps the account to a Profile. attach builds the
 * sign-in client for the given Activity, and start launches its sign-in intent for a result. The
 * Activity must forward that result to onActivityResult. The LoginCallback then receives either
 * the mapped account or the ApiException status code, and the provider detaches in both cases.
 */
package com.brivotec.account.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.brivotec.account.LoginCallback;
import com.brivotec.account.ProfileMapper;

public class GoogleLoginProvider extends BaseLoginProvider {
    private GoogleSignInClient client;

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (callback != null) callback.onSuccess(ProfileMapper.fromGoogle(account));
            detach();
        } catch (ApiException e) {
            e.printStackTrace();
            if (callback != null) callback.onError(e.getStatusCode());
            detach();
        }
    }

    @Override
    public LoginProvider attach(Activity activity, LoginCallback callback) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // The client is created only here, so attach must run before start.
        client = GoogleSignIn.getClient(activity, gso);
        return super.attach(activity, callback);
    }

    @Override
    public void start() {
        Intent signInIntent = client.getSignInIntent();
        // 9001 identifies the sign-in result in onActivityResult
        activity.startActivityForResult(signInIntent, 9001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored.
        if (requestCode == 9001) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }
    }
}

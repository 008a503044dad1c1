/*
 * Holds the Activity and LoginCallback shared by login providers. attach stores them and returns
 * the provider for chaining, and detach clears both so a finished flow keeps no reference to the
 * Activity.
 */
package com.brivotec.account.login;

import android.app.Activity;

import com.brivotec.account.LoginCallback;

public abstract class BaseLoginProvider implements LoginProvider {
    Activity activity;
    LoginCallback callback;

    @Override
    public LoginProvider attach(Activity activity, LoginCallback callback) {
        this.activity = activity;
        this.callback = callback;
        return this;
    }

    @Override
    public void detach() {
        this.activity = null;
        this.callback = null;
    }

}

/*
 * Enumerates the supported login types. Each pairs a string name with one LoginProvider, created
 * when the enum loads, so every use of a constant shares that same provider instance and its
 * attached state.
 */
package com.brivotec.account;

import com.brivotec.account.login.FacebookLoginProvider;
import com.brivotec.account.login.GoogleLoginProvider;
import com.brivotec.account.login.LoginProvider;
import com.brivotec.account.login.TrueCallerLoginProvider;

public enum LoginType {

    TRUECALLER("true_caller", new TrueCallerLoginProvider()),
    FACEBOOK("facebook", new FacebookLoginProvider()),
    GOOGLE("google", new GoogleLoginProvider());

    private String name = "";
    private LoginProvider handler;

    LoginType(final String name, final LoginProvider handler) {
        this.name = name;
        // A missing provider fails enum initialisation at once.
        if (handler == null) {
            throw new NullPointerException("AccountLoginPresenter cannot be NULL!");
        }
        this.handler = handler;
    }

    public LoginProvider getHandler() {
        return handler;
    }
}

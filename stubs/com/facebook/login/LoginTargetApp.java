// Stand-in for com.facebook.login.LoginTargetApp (Facebook Login SDK), absent from the served
// facebook-login 9.1.1. Written from its one caller (app/login/facebook/FacebookLoginPlatform).
package com.facebook.login;

/** The app a login request is addressed to. */
public enum LoginTargetApp {
    FACEBOOK("facebook");

    private final String targetApp;

    LoginTargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    @Override
    public String toString() {
        return targetApp;
    }
}

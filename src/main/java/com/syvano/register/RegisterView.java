package com.syvano.register;

import com.simple.mvp.MvpView;
import com.syvano.Profile;

/**
 * View side of sign-in / registration: gets the signed-in profile, or an error, and the loading
 * state while a request runs.
 */
public interface RegisterView extends MvpView {
    void showProfile(Profile profile);

    void showError();

    void hideLoading();

    default void showLoading() {
    }

    /** Tells the user that registration failed. Nothing is shown unless a view overrides it. */
    default void showRegisterFailed() {
    }
}

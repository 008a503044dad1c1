package com.syvano.register;

import com.simple.mvp.MvpView;

/**
 * View side of the SMS code request: told whether the code was sent.
 */
public interface VerifyView extends MvpView {
    void onVerifySucceeded();

    void onVerifyFailed();

    void showError();

    void hideLoading();
}

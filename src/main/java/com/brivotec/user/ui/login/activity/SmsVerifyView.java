/*
 * Callbacks that the SMS login and verify screens implement for code-sending results:
 * onSentSmsCode on success, onFailed with the request error.
 */
package com.brivotec.user.ui.login.activity;

import com.simple.mvp.views.LoadingMvpView;

import d.a.error.RequestError;

public interface SmsVerifyView extends LoadingMvpView {

  void onSentSmsCode();

  void onFailed(RequestError error);
}

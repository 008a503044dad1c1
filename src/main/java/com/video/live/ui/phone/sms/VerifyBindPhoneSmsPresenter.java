/*
 * Defines the presenter and view contract for checking a bind-phone SMS code: on success the view
 * gets an IndexedText, whose index EnterVerifyCodeActivity passes to the reward dialog, and on
 * failure it gets a message.
 */
package com.video.live.ui.phone.sms;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.model2.IndexedText;
import app.live.network.UserActionRepository;

public class VerifyBindPhoneSmsPresenter extends SafePresenter<VerifyBindPhoneSmsPresenter.VerifyBindPhoneMvpView> {

    public UserActionRepository smsRepository = new UserActionRepository();

    public interface VerifyBindPhoneMvpView extends LoadingMvpView {
        void onVerifySuccess(IndexedText indexedText);

        void onVerifyFailure(String msg);
    }
}

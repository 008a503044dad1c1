/*
 * Handles the reply to a verification-code request, acting only while the view is attached.
 */
package app.login.sms;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public class SmsCodeCallback implements BooleanCallback {
    public final SmsVerifyPresenter presenter;

    public SmsCodeCallback(SmsVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object sentSucceedObj) {
        Boolean sentSucceed = (Boolean) sentSucceedObj;
        if (this.presenter.isViewAttached()) {
            // Loading is dismissed first, whatever the outcome.
            this.presenter.getView().dimissLoading();
            // A missing or false result also counts as failure, so onFailed may be given a null
            // error.
            if (error != null || sentSucceed == null || !sentSucceed.booleanValue()) {
                this.presenter.getView().onFailed(error);
            } else {
                this.presenter.getView().onSentSmsCode();
            }
        }
    }
}

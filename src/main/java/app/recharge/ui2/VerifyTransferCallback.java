/*
 * Passes the result of a transfer-enable check to the presenter's view as a plain boolean.
 */
package app.recharge.ui2;

import com.brivotec.recharge.ChatVerifyXferPresenter;
import com.simple.mvp.SafePresenter;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class VerifyTransferCallback implements BooleanCallback {
  public final ChatVerifyXferPresenter presenter;

  @Override
  public final void onComplete(RequestError requestError, Object obj) {
    SafePresenter safePresenter = this.presenter;
    // A null result counts as false, so the view always gets a definite answer. The request error
    // is not read, and the view is cast without a type check.
    Boolean bool = (Boolean) obj;
    ((ChatVerifyXferPresenter.ChatRechargeMvpView) safePresenter.getView()).onVerifyTransferEnableComplete(bool != null && bool.booleanValue());
  }

  public VerifyTransferCallback(ChatVerifyXferPresenter chatVerifyXferPresenter) {
    this.presenter = chatVerifyXferPresenter;
  }
}

/*
 * Handles a Boolean request result. Only true with no error reloads the details through
 * fetchDetails; an error, null or false hides loading and shows the network-error toast.
 */
package app.encourage.action;

import com.video.mini.R;

import app.util3.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class RetryOnErrorCallback implements Callback<Boolean> {
  public final EncourageDetailPresenter presenter;

  public RetryOnErrorCallback(EncourageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onComplete(RequestError error, Boolean success) {
    if (error == null && success != null && success) {
      presenter.fetchDetails();
    } else {
      presenter.getView().dismissLoading();
      AppUtils.showToast(R.string.res_network_err);
    }
  }
}

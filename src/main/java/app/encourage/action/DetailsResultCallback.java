/*
 * Passes the recharge-detail response to the presenter's view, always hiding the loading indicator
 * first.
 */
package app.encourage.action;

import com.video.live.ui.encourage.EncourageMvpView;
import com.video.mini.R;

import app.model2.RechargeState;
import app.util3.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class DetailsResultCallback implements Callback<RechargeState> {
  public final EncourageDetailPresenter presenter;

  public DetailsResultCallback(EncourageDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void onComplete(RequestError error, RechargeState state) {
    presenter.getView().dismissLoading();
    // Success needs both no error and a parsed state. Otherwise the view gets the error's reason,
    // or the generic network-error string when there is no error or no reason; a null error with a
    // null state gives that string.
    if (error == null && state != null) {
      presenter.getView().onFetchDetailsSuccess(state);
    } else {
      EncourageMvpView view = presenter.getView();
      String message = error == null ? null : error.reason;
      view.onFetchDetailsFailure(message == null ? AppUtils.getAppString(R.string.res_network_err) : message);
    }
  }
}

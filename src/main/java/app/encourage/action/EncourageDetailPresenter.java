/*
 * Loads the recharge detail for the encourage view. fetchDetails shows loading and enqueues the
 * request; RechargeStatusParser parses the reply, and DetailsResultCallback then hides loading and
 * reports the result.
 */
package app.encourage.action;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.encourage.EncourageMvpView;

import app.live.network.UserActionRepository;
import app.parser.RechargeStatusParser;
import d.a.net.parse.JsonObjectParser;

public final class EncourageDetailPresenter extends SafePresenter<EncourageMvpView> {
  public static final int DEFAULT_VALUE = 0;
  /**
   * EncourageViewBinder also reads this client, through the dialog, to post the close action.
   */
  public final UserActionRepository requestClient = new UserActionRepository();

  public final void fetchDetails() {
    getView().showLoading();
    requestClient.getApi().getTopUserRechargeDetail()
        .enqueue(new JsonObjectParser<>(new DetailsResultCallback(this),
            new RechargeStatusParser()));
  }
}

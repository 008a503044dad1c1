/*
 * Passes a fetched gift list to the presenter's view only when the result is a non-empty list,
 * then dismisses the view's loading indicator either way.
 */
package app.wish;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;
import app.parser.AppUtils;

import java.util.List;

public class WishGiftListCallback extends ResultCallback2 {

  public final WishPresenter presenter;

  public WishGiftListCallback(WishPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onComplete(RequestError error, Object result) {
    List gifts = (List) result;
    if (AppUtils.isNotEmptyCollection(gifts)) {
      this.presenter.getView().onFetchGiftList(gifts);
    }

    this.presenter.getView().dimissLoading();
  }
}

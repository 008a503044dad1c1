/*
 * Passes a request's boolean result to the presenter's view through onFetchFav; when the response
 * carries no data, the view receives null rather than false.
 */
package app.call.favorite;

import com.brivotec.video.chat.ui.favorite.FavPresenter;

import d.a.callback.BooleanResultCallback;
import d.a.error.RequestError;

public class FavFetchCallback extends BooleanResultCallback {
  public final FavPresenter presenter;

  public FavFetchCallback(FavPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onComplete(RequestError requestError, Object data) {
    Boolean isFav = (Boolean) null;

    if (data != null) {
      isFav = (Boolean) data;
    }

    this.presenter.getView().onFetchFav(isFav);
  }
}

/*
 * Forwards a request result to the TakeRewardPresenter's view as onFetchCanTakeCountComplete,
 * passing the error through unchanged and turning a null count into 0.
 */
package app.checkin;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CanTakeCountCallback<T> implements Callback {
    public CanTakeCountCallback(TakeRewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
      Integer  count= (Integer) data;
      this.presenter.getView().onFetchCanTakeCountComplete(error, (count!=null?count:0));

    }

    private final TakeRewardPresenter presenter;
}

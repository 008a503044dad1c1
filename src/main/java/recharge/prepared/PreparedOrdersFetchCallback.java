/*
 * Passes a fetched list of prepared orders to onOrdersFetched on the presenter's view. When the
 * result is null, it shows the load-failure state through loadDataFailed.
 */
package recharge.prepared;

import com.brivotec.payment.ui.prepared.PreparedOrderPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class PreparedOrdersFetchCallback implements Callback {
    public final PreparedOrderPresenter presenter;

    public PreparedOrdersFetchCallback(PreparedOrderPresenter preparedOrderPresenter) {
        this.presenter = preparedOrderPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        PreparedOrderPresenter preparedOrderPresenter = this.presenter;
        List list = (List) obj;
        PreparedOrderPresenter.PrepareOrderMvpView prepareOrderMvpView = (PreparedOrderPresenter.PrepareOrderMvpView) preparedOrderPresenter.getView();
        // Only a null result means failure. The request error is not read, and an empty list is
        // still delivered.
        if (list != null) {
            prepareOrderMvpView.onOrdersFetched(list);
        } else {
            prepareOrderMvpView.loadDataFailed();
        }
    }
}

/*
 * Handles the result of fetching more prepared orders. A non-null list goes to
 * onMoreOrdersFetched, while a null result shows the load-failure state.
 */
package recharge.prepared;

import com.brivotec.payment.ui.prepared.PreparedOrderPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class PreparedMoreOrdersFetchCallback implements Callback {
    public final PreparedOrderPresenter presenter;

    public PreparedMoreOrdersFetchCallback(PreparedOrderPresenter preparedOrderPresenter) {
        this.presenter = preparedOrderPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        PreparedOrderPresenter preparedOrderPresenter = this.presenter;
        List list = (List) obj;
        PreparedOrderPresenter.PrepareOrderMvpView prepareOrderMvpView = (PreparedOrderPresenter.PrepareOrderMvpView) preparedOrderPresenter.getView();
        // Only null counts as failure. An empty list is still delivered as fetched, and the
        // request error is not checked.
        if (list != null) {
            prepareOrderMvpView.onMoreOrdersFetched(list);
        } else {
            prepareOrderMvpView.loadDataFailed();
        }
    }
}

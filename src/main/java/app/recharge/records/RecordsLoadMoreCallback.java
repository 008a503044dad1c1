/*
 * Callback for a load-more page of purchase records. A list that arrives with no error is appended
 * through onLoadMoreDataSet; an error or a null list calls onLoadFailed.
 */
package app.recharge.records;

import com.brivotec.payment.ui.records.RechargeRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import java.util.List;
import payment.model.PurchaseRecord;

public final class RecordsLoadMoreCallback implements Callback<List<PurchaseRecord>> {

    public final RechargeRecordsPresenter presenter;

    public RecordsLoadMoreCallback(RechargeRecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void onComplete(RequestError error, List<PurchaseRecord> earningRecords) {
        // The view is cast to RecordsRefreshMvpView, so the presenter's view must implement that
        // interface.
        if (error == null && earningRecords != null) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView) this.presenter.getView()).onLoadMoreDataSet(earningRecords);
        } else {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView) this.presenter.getView()).onLoadFailed();
        }
    }
}

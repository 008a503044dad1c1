/*
 * Callback for a refreshed first page of purchase records. A list that arrives with no error
 * replaces the view's data through onRefreshDataSet; an error or a null list calls onLoadFailed.
 */
package app.recharge.records;

import com.brivotec.payment.ui.records.RechargeRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import java.util.List;
import payment.model.PurchaseRecord;

public final class RecordsRefreshCallback implements Callback<List<PurchaseRecord>> {

    public final RechargeRecordsPresenter presenter;

    public RecordsRefreshCallback(RechargeRecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void onComplete(RequestError error, List<PurchaseRecord> earningRecords) {
        // Because of the cast below, the presenter's view must implement RecordsRefreshMvpView.
        if (error == null && earningRecords != null) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView) this.presenter.getView()).onRefreshDataSet(earningRecords);
        } else {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView) this.presenter.getView()).onLoadFailed();
        }
    }
}

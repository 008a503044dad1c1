/*
 * Load-more callback that RecordsPresenter uses. A non-null record list is appended through
 * onLoadMoreDataSet, and a null list calls onLoadFailed.
 */
package app.recharge.records;

import com.brivotec.payment.ui.records.RechargeRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import java.util.List;
import payment.model.PurchaseRecord;

import kotlin.jvm.internal.Intrinsics;
public final class RecordsLoadMoreListener implements Callback<List<PurchaseRecord>> {

    public final RecordsPresenter presenter;

    public RecordsLoadMoreListener(RecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void onComplete(RequestError error, List<PurchaseRecord> response) {
        RecordsPresenter p = this.presenter;
        // Fails fast if the presenter was never set.
        Intrinsics.checkNotNullParameter(p, "this$0");
        // Only the list decides the outcome; the error argument is never read.
        if (null != response) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView)p.getView()).onLoadMoreDataSet(response);
        }

        // This check and the one above are mutually exclusive, so exactly one view method runs per
        // response.
        if (null == response) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView)p.getView()).onLoadFailed();
        }
    }
}

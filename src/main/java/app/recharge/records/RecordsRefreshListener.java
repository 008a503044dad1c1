/*
 * Refresh callback that RecordsPresenter uses. A non-null record list replaces the view's data
 * through onRefreshDataSet, and a null list calls onLoadFailed.
 */
package app.recharge.records;

import com.brivotec.payment.ui.records.RechargeRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import java.util.List;
import payment.model.PurchaseRecord;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class RecordsRefreshListener implements Callback<List<PurchaseRecord>> {

    public final RecordsPresenter presenter;

    public RecordsRefreshListener(RecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void onComplete(RequestError error, List<PurchaseRecord> response) {
        RecordsPresenter p = this.presenter;
        Intrinsics.checkNotNullParameter(p, "this$0");
        // result marks that data was delivered and stays null only when the response is null. The
        // error argument is never read.
        Unit result = null;
        if (null != response) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView)p.getView()).onRefreshDataSet(response);
            result = Unit.INSTANCE;
        }

        if (null == result) {
            ((RechargeRecordsPresenter.RecordsRefreshMvpView)p.getView()).onLoadFailed();
        }
    }
}

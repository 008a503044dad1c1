package app.common.recharge.records.crystal;

import com.brivotec.recharge.recoder.crystal.ChatCrystalRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import payment.model.PurchaseRecord;

import java.util.List;

/**
 * Hands the first page of crystal records to the records view, or reports the failure.
 */
public final class CrystalRefreshCallback implements Callback<List<PurchaseRecord>> {

    public final ChatCrystalRecordsPresenter presenter;

    public CrystalRefreshCallback(ChatCrystalRecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, List<PurchaseRecord> records) {
        // Any error or a null list reports failure; an empty list is a valid (last) page.
        if (error == null && records != null) {
            this.presenter.getView().onRefreshDataSet(records);
        } else {
            this.presenter.getView().onLoadFailed();
        }
    }
}

package app.common.recharge.records.gamecoin;

import com.brivotec.recharge.recoder.gamecoin.ChatGCRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import payment.model.PurchaseRecord;

import java.util.List;

/**
 * Hands the first page of game-coin records to the records view, or reports the failure.
 */
public final class GameCoinRefreshCallback implements Callback<List<PurchaseRecord>> {

    public final ChatGCRecordsPresenter presenter;

    public GameCoinRefreshCallback(ChatGCRecordsPresenter presenter) {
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

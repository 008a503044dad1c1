package lib.app.recharge.records.summary;

import com.brivotec.recharge.recoder.coin.RechargeRecordsPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Passes the recharge stats count (an Integer) to the records page through its presenter; a
 * missing count is 0.
 */
public final class PresenterWrapper<T> implements Callback<T> {
    public final RechargeRecordsPresenter presenter;

    public PresenterWrapper(RechargeRecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, T data) {
        int count = data instanceof Integer ? (Integer) data : 0;
        this.presenter.getView().onFetchComplete(error, count);
    }
}

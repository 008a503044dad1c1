/*
 * Delivers a load-more result to the view of a RechargeRecordPresenter, ignoring the request error
 * and sending a null or empty result as an empty list.
 */
package app.recharge.alaska.record;

import com.simple.mvp.views.RefreshAndLoadMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;
import java.util.List;

public final class LoadMoreDataCallback implements Callback {

    public final RechargeRecordPresenter presenter;

    public LoadMoreDataCallback(RechargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        // Neither a failed request nor an empty page is reported separately: both reach
        // onLoadMoreDataSet as an empty list.
        List list = (List) result;
        if (list == null || list.size() <= 0) {
            list = Collections.emptyList();
        }
        ((RefreshAndLoadMvpView) presenter.getView()).onLoadMoreDataSet(list);
    }
}

/*
 * Delivers a refresh result to the view of a RechargeRecordPresenter, sending a null or empty
 * result as an empty list and ignoring the request error.
 */
package app.recharge.alaska.record;

import com.simple.mvp.views.RefreshMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Collections;
import java.util.List;

public final class RefreshDataCallback implements Callback {

    public final RechargeRecordPresenter presenter;


    public RefreshDataCallback(RechargeRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        // A failed request and an empty page look the same to the view: both arrive as an empty
        // list.
        List list = (List) result;
        if (list == null || list.size() <= 0) {
            list = Collections.emptyList();
        }
        ((RefreshMvpView) presenter.getView()).onRefreshDataSet(list);
    }
}

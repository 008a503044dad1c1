/*
 * Routes a sent-gift history fetch to the presenter's view. It hands over the raw list on success
 * and the request error on failure, the same way the received-history callback does.
 */
package app.gift.history;

import com.brivotec.gift.sdk.history.GiftHistoryPresenter;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import java.util.List;

public class GiftSentHistoryCallback extends ResultCallback2 {

    public final GiftHistoryPresenter presenter;

    public GiftSentHistoryCallback(GiftHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(RequestError error) {
        presenter.getView().onFetchError(error);
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        presenter.getView().onFetchHistoryList(list);
    }

}

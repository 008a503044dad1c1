/*
 * Forwards a received-gift history fetch to the presenter's view. A success casts the result to a
 * raw List and shows it, and an error is passed on unchanged.
 */
package app.gift.history;

import com.brivotec.gift.sdk.history.GiftHistoryPresenter;

import d.a.callback.ResultCallback2;
import d.a.error.RequestError;

import java.util.List;

public class GiftReceivedHistoryCallback extends ResultCallback2 {
    public final GiftHistoryPresenter presenter;

    public GiftReceivedHistoryCallback(GiftHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(RequestError error) {
        presenter.getView().onFetchError(error);
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a List throws ClassCastException here.
        List list = (List) obj;
        presenter.getView().onFetchHistoryList(list);
    }

}

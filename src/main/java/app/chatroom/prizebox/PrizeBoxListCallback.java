/*
 * Completes a prize box list request: hides loading, then gives the list to the view's
 * onFetchPrizeBox without looking at the error argument.
 */
package app.chatroom.prizebox;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class PrizeBoxListCallback implements Callback {
    public final PrizeBoxPresenter presenter;

    public PrizeBoxListCallback(PrizeBoxPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        List prizeBoxList = (List) data;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onFetchPrizeBox(prizeBoxList);
    }
}

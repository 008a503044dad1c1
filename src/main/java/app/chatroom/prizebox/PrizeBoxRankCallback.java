/*
 * Completes a rank request: hides loading and passes the list with the position it was created
 * for, so the view can route it to the matching tab.
 */
package app.chatroom.prizebox;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class PrizeBoxRankCallback implements Callback {
    public final PrizeBoxPresenter presenter;
    public final int position;

    public PrizeBoxRankCallback(PrizeBoxPresenter presenter2, int position2) {
        this.presenter = presenter2;
        this.position = position2;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        List prizeBoxRankList = (List) data;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onFetchPrizeRank(this.position, prizeBoxRankList);
    }
}

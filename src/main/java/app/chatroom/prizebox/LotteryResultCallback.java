/*
 * Completes a draw request: hides the loading state, then passes the reply, cast to a JSONObject,
 * to the view's onPrizeLottery.
 */
package app.chatroom.prizebox;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class LotteryResultCallback implements Callback {
    public final PrizeBoxPresenter presenter;

    public LotteryResultCallback(PrizeBoxPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        // The error is not inspected; whatever data arrives is forwarded.
        JSONObject result = (JSONObject) data;
        this.presenter.getView().dimissLoading();
        this.presenter.getView().onPrizeLottery(result);
    }
}

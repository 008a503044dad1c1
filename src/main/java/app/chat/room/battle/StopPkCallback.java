/*
 * Completion callback that works like StartPkCallback. It hides the battle view's loading
 * indicator, then hands the error and the Boolean result to the downstream callback. If no
 * callback was supplied, the result goes nowhere once loading is hidden.
 */
package app.chat.room.battle;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class StopPkCallback implements Callback {
    public final BattlePresenter presenter;
    public final Callback callback;

    public StopPkCallback(BattlePresenter presenter, Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError error, Object data) {
        Boolean success = (Boolean) data;
        this.presenter.getView().dimissLoading();
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete(error, success);
        }
    }
}

/*
 * Receives the result of a balance request for a ChatRoomClazzPresenter. It hides the view's
 * loading indicator, then reports either the balance or a failure to that view.
 */
package app.chat.room.presenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class BalanceCallback implements Callback {
    public final ChatRoomClazzPresenter presenter;

    public BalanceCallback(ChatRoomClazzPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError e, Object r) {
        Integer balance = (Integer) r;
        this.presenter.getView().dimissLoading();
        if (e == null) {
            // A missing result with no error is shown as a balance of 0.
            this.presenter.getView().onFetchBalanceSuccess(balance != null ? balance.intValue() : 0);
        } else {
            this.presenter.getView().onFetchBalanceFailed();
        }
    }
}

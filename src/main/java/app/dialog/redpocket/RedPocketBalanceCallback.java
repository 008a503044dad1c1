package app.dialog.redpocket;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * The request error is not read.
 */
public final class RedPocketBalanceCallback<T> implements Callback {
    public final RedPocketPresenter presenter;

    public RedPocketBalanceCallback(RedPocketPresenter redPocketPresenter) {
        this.presenter = redPocketPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        Integer num = (Integer) obj;
        // A null result is reported as a balance of 0.
        this.presenter.getView().onFetchBalance(num != null ? num.intValue() : 0);
    }
}

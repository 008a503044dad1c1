/*
 * Passes a fetched red-pocket balance to the presenter's view, turning a null value into zero.
 */
package app.dialog.redpocket;

import com.app.chat.R;
import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;

import app.util2.ToastUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * A failed request shows the no-network toast and leaves the balance as it was.
 */
public final class RedPocketBalanceCallback<T> implements Callback {
    public final RedPocketPresenter presenter;

    public RedPocketBalanceCallback(RedPocketPresenter redPocketPresenter) {
        this.presenter = redPocketPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        if (requestError != null) {
            ToastUtils.showLong(this.presenter.getContext(), R.string.no_network);
            return;
        }
        // A request without an error but with null data reports a balance of 0 rather than the
        // no-network toast.
        Integer num = (Integer) obj;
        this.presenter.getView().onFetchBalance(num != null ? num.intValue() : 0);
    }
}

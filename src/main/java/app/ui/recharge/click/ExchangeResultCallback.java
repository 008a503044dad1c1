/*
 * Turns the wallet exchange reply into a success or failure call on the gold wallet view.
 */
package app.ui.recharge.click;

import com.video.live.ui.me.recharge.fragment.GoldWalletPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ExchangeResultCallback implements Callback {
    public final GoldWalletPresenter presenter;

    public ExchangeResultCallback(GoldWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object obj) {
        // The error argument is not read; only a non-null true result counts as success, and null
        // or false goes to onExchangeFailed.
        Boolean success = (Boolean) obj;
        if (success != null && success) {
            ((GoldWalletPresenter.GoldMvpView) this.presenter.getView()).onExchangeSuccess();
        } else {
            ((GoldWalletPresenter.GoldMvpView) this.presenter.getView()).onExchangeFailed();
        }
    }
}

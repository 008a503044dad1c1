/*
 * Passes a loaded balance to the gold wallet view as the two numbers of a Coordinates result.
 */
package app.ui.recharge.click;

import com.video.live.ui.me.recharge.fragment.GoldWalletPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.model2.Coordinates;

public final class LoadBalanceCallback implements Callback {
    public final GoldWalletPresenter presenter;

    public LoadBalanceCallback(GoldWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, Object object) {
        // The error argument is not read; only whether the result is null decides which pair of
        // values the view gets, and a non-Coordinates result throws ClassCastException.
        Coordinates balance = (Coordinates) object;
        GoldWalletPresenter.GoldMvpView view = (GoldWalletPresenter.GoldMvpView) this.presenter.getView();
        double latitude;
        double longitude;
        if (balance != null) {
            latitude = balance.latitude;
            longitude = balance.longitude;
        } else {
            // nothing loaded: report defaults
            latitude = 0.0;
            longitude = 1.0;
        }
        // onLoadBalance is called on both paths, so the view always gets an update, e.g. (0.0,
        // 1.0) when the result is null.
        view.onLoadBalance(latitude, longitude);
    }
}

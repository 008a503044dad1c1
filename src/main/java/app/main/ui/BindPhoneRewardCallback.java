package app.main.ui;

import com.brivotec.network.domain.BindPhoneReward;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Hands the phone-binding reward offer to the main screen, which keeps it for the "bind phone"
 * dialog. A failed request gives no offer.
 */
public final class BindPhoneRewardCallback implements Callback {
    public final MainPresenter presenter;

    public BindPhoneRewardCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        if (data != null && presenter.isViewAttached()) {
            presenter.getView().onBindPhoneRewardFetched((BindPhoneReward) data);
        }
    }
}

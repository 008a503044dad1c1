package app.main.ui;

import com.brivotec.user.domain.User;

import app.user.repository.UserCallback;
import d.a.error.RequestError;

/**
 * Fresh user answer when the tabs were already built from the stored user: the repository has
 * saved the user in the session; only the customer phone is kept up to date here.
 */
public final class MainTabsUserCallback implements UserCallback {
    public final MainPresenter presenter;

    public MainTabsUserCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        if (data instanceof User && ((User) data).isProfileComplete()) {
            presenter.saveCustomerPhone((User) data);
        }
    }
}

package app.main.ui;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.user.UserSession;
import app.user.repository.UserCallback;
import d.a.error.RequestError;

/**
 * First user answer on the main screen (the fresh user from the server, or the stored one when the
 * tabs may be built from the local cache): fills the bottom tabs for the user's role, remembers
 * that they were built once, and tells the screen the role (host or user).
 */
public final class UserFetchCallback implements UserCallback {
    public final MainPresenter presenter;

    public UserFetchCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        // a failed fetch gives no user: the stored one builds the tabs
        User user = data instanceof User && ((User) data).isProfileComplete()
                ? (User) data : UserSession.INSTANCE.getCurrentUser();
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.saveCustomerPhone(user);
        presenter.showTabs(user);
        presenter.mainConfig.putInt("has_local_config_cache", 1);
        presenter.getView().onUserRoleFetched(AppUtils.isAnchor(user));
    }
}

/*
 * Completion handler for a profile fetch: if the view is still attached it hides loading, then
 * passes the user on only when it has an id; errors never reach the view.
 */
package app.user.profile;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.user.repository.UserCallback;

public class ProfileFetchCallback implements UserCallback {

    public final ProfilePresenter presenter;

    public ProfileFetchCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        User user = (User) data;
        if (presenter.isViewAttached()) {
            presenter.getView().dimissLoading();
            if (user != null && user.hasId()) {
                presenter.getView().onFetchUserProfile(user);
            }
        }
    }
}

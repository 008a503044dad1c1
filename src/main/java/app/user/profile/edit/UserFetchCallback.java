/*
 * Completion handler for a user fetch that forwards the user only when the view is still attached
 * and the user is non-null with an id; otherwise it does nothing.
 */
package app.user.profile.edit;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.user.repository.UserCallback;

public class UserFetchCallback implements UserCallback {

    public final UserProfilePresenter presenter;

    public UserFetchCallback(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Object data) {
        User user = (User) data;
        if (!presenter.isViewAttached()) {
            return;
        }
        if (user == null || !user.hasId()) {
            return;
        }

        presenter.getView().onFetchUserProfile(user);
    }
}

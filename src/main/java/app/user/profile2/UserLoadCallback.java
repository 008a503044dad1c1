/*
 * User load callback that, when the load succeeds with a user that has an id, publishes the
 * session's current user into the view model's userLiveData.
 */
package app.user.profile2;

import com.brivotec.user.domain.User;

import app.user.UserSession;
import app.user.repository.UserCallback;
import d.a.error.RequestError;

import java.util.Objects;

public final class UserLoadCallback implements UserCallback {
    public final UserViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UserViewModel viewModel = this.viewModel;
        User user = (User) data;
        Objects.requireNonNull(viewModel);
        // On an error, a null user or a user without an id, userLiveData keeps its previous value.
        if (requestError == null && user != null && user.hasId()) {
            // Publishes UserSession's current user rather than the returned object.
            viewModel.userLiveData.setValue(UserSession.INSTANCE.getCurrentUser());
        }
    }

    public UserLoadCallback(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
    }
}

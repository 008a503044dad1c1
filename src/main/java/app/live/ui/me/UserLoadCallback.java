/*
 * Handles the result of a user fetch. It ends the loading state, then publishes either the user or
 * a network error message into the view model's LiveData.
 */
package app.live.ui.me;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.parser.AppUtils;
import d.a.error.RequestError;
import app.user.repository.UserCallback;

public final class UserLoadCallback implements UserCallback {
    public final UserViewModel viewModel;

    public UserLoadCallback(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        UserViewModel userViewModel = this.viewModel;
        User user = (User) data;
        // The empty signal is sent on success and on failure alike, so observers can end the
        // loading state whatever the result.
        userViewModel.emptyLiveData.setValue("");
        // A null user counts as a failure even when there is no error.
        if (requestError == null && user != null) {
            userViewModel.userLiveData.setValue(user);
        } else {
            String string = AppUtils.getAppContext().getString(R.string.res_network_err);
            userViewModel.errorLiveData.setValue(string);
        }
    }
}

/*
 * Handles a user request by signalling finishLiveData only when the call returned a user and no
 * error. On an error or a null user it does nothing and gives no feedback.
 */
package app.live.ui.me;

import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.user.repository.UserCallback;

import kotlin.Unit;

public final class UserLoadWithErrorCallback implements UserCallback {
    public final UserViewModel viewModel;

    public UserLoadWithErrorCallback(UserViewModel userViewModel) {
        this.viewModel = userViewModel;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        User user = (User) data;
        if (requestError == null && user != null) {
            this.viewModel.finishLiveData.setValue(Unit.INSTANCE);
        }
    }
}

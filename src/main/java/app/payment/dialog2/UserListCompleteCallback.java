/*
 * Turns a single-user lookup result into a list for userListLiveData. It clears messageLiveData,
 * then publishes a list holding the user if one with an id came back, or an empty list otherwise.
 */
package app.payment.dialog2;

import d.a.error.RequestError;
import app.user.repository.UserCallback;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

public final class UserListCompleteCallback implements UserCallback {
    public final TransferViewModel viewModel;

    public UserListCompleteCallback(TransferViewModel transferViewModel) {
        this.viewModel = transferViewModel;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        TransferViewModel viewModel = this.viewModel;
        User user = (User) obj;
        viewModel.messageLiveData.setValue("");
        ArrayList<User> list = new ArrayList<>();
        // A null user or one failing hasId yields an empty list, never null.
        if (user != null && user.hasId()) {
            list.add(user);
        }
        viewModel.userListLiveData.setValue(list);
    }
}

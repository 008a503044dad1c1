package app.transfer.search.user;

import app.live.network.UserService;
import app.user.repository.UserCallback;
import com.brivotec.payment.ui.transfer.search.TransferSearchUserMvp;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import d.a.error.RequestError;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base presenter for the TransferSearchUserMvp view.
 */
public abstract class TransferSearchUserPresenter extends SafePresenter<TransferSearchUserMvp> {

    /**
     * Looks the keyword up as a user id, as the wallet's transfer search does. The user found comes
     * back as a one-row list; none, or one without an id, as an empty list.
     */
    public void searchUser(String keyword) {
        new UserService().fetchUserInfo(keyword, new UserCallback() {
            @Override
            public void onComplete(RequestError error, Object obj) {
                User user = (User) obj;
                List<User> users = new ArrayList<>();
                if (user != null && user.hasId()) {
                    users.add(user);
                }
                getView().onSearchUserComplete(error, users);
            }
        });
    }
}

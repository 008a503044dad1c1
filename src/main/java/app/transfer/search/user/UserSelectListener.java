/*
 * Handles a tap on a search result row. It compares the tapped user's id with the session's
 * current user, shows a toast when they match and otherwise opens TransferActivity for that user.
 */
package app.transfer.search.user;

import com.brivotec.payment.ui.transfer.TransferActivity;
import com.brivotec.payment.ui.transfer.search.TransferSearchUserActivity;
import com.brivotec.user.domain.User;

import app.res.StringRes2;
import app.callback.ClickListener;
import app.user.UserSession;
import app.util2.ToastUtils;

public final class UserSelectListener implements ClickListener {

    public final TransferSearchUserActivity activity;

    public UserSelectListener(TransferSearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object item, int pos) {
        // The cast assumes the adapter holds only User items. The id check below also needs a
        // non-null user.id and a logged-in current user, because equals is called on the tapped
        // id.
        User user = (User) item;
        // A transfer to the logged-in user is refused
        if (user.id.equals(UserSession.INSTANCE.getCurrentUser().id)) {
            ToastUtils.show(activity, StringRes2.payment_cannot_xfer2yourself);
        } else {
            TransferActivity.start(activity, user);
        }
    }
}

/*
 * Completion handler for the transfer request sent by DialVerifyCallback. It records the first
 * returned user on the presenter as user and the hasMore flag as dialing. When hasMore is true, it
 * cancels the pending ring time-out, stores the friend id and call id as the transfer source, and
 * reports a time-out to the view at once.
 */
package d.a.o1.a.y.q.a.dialout;

import com.brivotec.user.domain.User;

import app.model2.UserPage;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class FriendListCallback implements Callback {
    public final String callId;
    public final String friendId;
    public final DialOutPresenter presenter;

    public FriendListCallback(DialOutPresenter dialOutPresenter, String friendId, String callId) {
        this.presenter = dialOutPresenter;
        this.friendId = friendId;
        this.callId = callId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        DialOutPresenter dialOutPresenter = this.presenter;
        String friendId = this.friendId;
        String callId = this.callId;
        UserPage userPage = (UserPage) result;
        // A null page changes nothing, so the presenter keeps its earlier user and dialing state.
        if (userPage != null) {
            List<User> list = userPage.users;
            // An empty or missing list sets user to null. For example, zero users with hasMore
            // true leaves dialing true but no user.
            dialOutPresenter.user = (list == null || list.size() == 0) ? null : userPage.users.get(0);
            boolean hasMore = userPage.hasMore;
            dialOutPresenter.dialing = hasMore;
            if (hasMore) {
                dialOutPresenter.handler.removeCallbacks(dialOutPresenter.timeoutTask);
                dialOutPresenter.transferFromUid = friendId;
                dialOutPresenter.transferFromCall = callId;
                dialOutPresenter.getView().onDialTimeOut();
            }
        }
    }
}

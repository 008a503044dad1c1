/*
 * Completion handler for a like request made before a call. A failed or empty reply stops the dial
 * with a no-network message. Otherwise the presenter's startCall runs with the stored user, friend
 * id, source and flags.
 */
package d.a.o1.a.y.q.a.dialout;

import app.analytics.events.CallLogEvents;
import app.chat2.StringIds;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

import app.model2.UserHolder;

public final class FriendLikeCallback implements Callback {
    public final String friendId;
    public final boolean isAutoDial;
    public final boolean isLike;
    public final DialOutPresenter presenter;
    public final String source;
    public final User user;

    public FriendLikeCallback(DialOutPresenter dialOutPresenter, User user, String friendId, String source, boolean isAutoDial, boolean isLike) {
        this.presenter = dialOutPresenter;
        this.user = user;
        this.friendId = friendId;
        this.source = source;
        this.isAutoDial = isAutoDial;
        this.isLike = isLike;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        DialOutPresenter dialOutPresenter = this.presenter;
        User user = this.user;
        String friendId = this.friendId;
        String source = this.source;
        boolean isAutoDial = this.isAutoDial;
        boolean isLike = this.isLike;
        UserHolder userHolder = (UserHolder) result;
        if (requestError != null || userHolder == null) {
            dialOutPresenter.getView().onDialVerifyFailed(dialOutPresenter.getContext().getString(StringIds.no_network));
            return;
        }
        // A reply without a user is only logged as a like failure, and the call still starts
        // below.
        if (!userHolder.hasUser()) {
            CallLogEvents.logCreateCallFailed(user.id, "like failed", isLike);
        }
        // The second argument is always false here, whatever the reply held.
        dialOutPresenter.startCall(user, false, friendId, source, isAutoDial, isLike);
    }
}

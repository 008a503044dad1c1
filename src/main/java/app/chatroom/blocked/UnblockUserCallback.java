/*
 * Passes the result of an unblock request to the blocked-users view as an error plus a plain
 * success flag.
 */
package app.chatroom.blocked;

import app.user.repository.BooleanCallback;
import d.a.error.RequestError;

public final class UnblockUserCallback implements BooleanCallback {
    public final BlockedUsersPresenter presenter;

    public UnblockUserCallback(BlockedUsersPresenter blockedUsersPresenter) {
        this.presenter = blockedUsersPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        BlockedUsersPresenter blockedUsersPresenter = this.presenter;
        Boolean bool = (Boolean) result;
        // A null result counts as false, so the view gets a definite outcome even when the request
        // failed.
        blockedUsersPresenter.getView().onUnblockUserComplete(requestError, bool != null && bool.booleanValue());
    }
}

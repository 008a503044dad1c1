/*
 * Passes the result of a blocked-users fetch to the list view.
 */
package app.chatroom.blocked;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class FetchBlockedUsersCallback implements Callback {
    public final BlockedUsersPresenter presenter;

    public FetchBlockedUsersCallback(BlockedUsersPresenter blockedUsersPresenter) {
        this.presenter = blockedUsersPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        BlockedUsersPresenter blockedUsersPresenter = this.presenter;
        List list = (List) result;
        // The error and the list travel together unchanged, so the view must handle a null list
        // and a non-null error itself.
        blockedUsersPresenter.getView().onFetchBlockedUsersComplete(requestError, list);
    }
}

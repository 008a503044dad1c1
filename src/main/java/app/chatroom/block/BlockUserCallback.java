/*
 * Passes the result of a block request to the block dialog's view as an error plus a plain success
 * flag.
 */
package app.chatroom.block;

import app.user.repository.BooleanCallback;
import d.a.error.RequestError;

public final class BlockUserCallback implements BooleanCallback {
    public final ChatBlockUsersPresenter presenter;

    public BlockUserCallback(ChatBlockUsersPresenter chatBlockUsersPresenter) {
        this.presenter = chatBlockUsersPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ChatBlockUsersPresenter chatBlockUsersPresenter = this.presenter;
        Boolean bool = (Boolean) result;
        // A null result, which can come with an error, becomes false, so the view always receives
        // a primitive flag.
        chatBlockUsersPresenter.getView().onBlocked(requestError, bool != null && bool.booleanValue());
    }
}

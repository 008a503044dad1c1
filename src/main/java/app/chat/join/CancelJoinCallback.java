/*
 * Delivers the result of a cancel-application request to the join view as an error plus a definite
 * success flag.
 */
package app.chat.join;

import com.brivotec.chat.join.ChatRoomJoinMvpView;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class CancelJoinCallback implements BooleanCallback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatRoomJoinMvpView view = presenter.getView();
        Boolean value = (Boolean) result;
        // A null result, for example when no status was parsed, counts as false, so the view never
        // receives a null flag.
        boolean success = (value != null ? value : false);
        view.onCancelJoinRoomComplete(error, success);
    }

    public CancelJoinCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}

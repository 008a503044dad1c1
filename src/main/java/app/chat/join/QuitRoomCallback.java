/*
 * Delivers the result of a quit-room request to the join view as an error plus a definite success
 * flag.
 */
package app.chat.join;

import com.brivotec.chat.join.ChatRoomJoinMvpView;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class QuitRoomCallback implements BooleanCallback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatRoomJoinMvpView view = presenter.getView();
        Boolean success = (Boolean) result;
        // A null result stays false, so the view never gets a null flag.
        boolean bol = false;
        if (success != null) {
            bol = success;
        }
        view.onQuitJoinedRoomComplete(error, bol);
    }

    public QuitRoomCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}

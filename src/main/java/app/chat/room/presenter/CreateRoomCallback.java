/*
 * Handles a room-creation result: it hides the presenter's loading indicator, then gives the view
 * the ChatRoom or the RequestError.
 */
package app.chat.room.presenter;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class CreateRoomCallback implements Callback {
    public final CreateChatRoomPresenter presenter;

    public CreateRoomCallback(CreateChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError e, Object r) {
        ChatRoom room = (ChatRoom) r;
        this.presenter.getView().dimissLoading();
        // Only the error decides the branch, so a null room with no error still counts as success.
        if (e == null) {
            this.presenter.getView().onCreateChatRoomSuccess(room);
        } else {
            this.presenter.getView().onCreateFailure(e);
        }
    }
}

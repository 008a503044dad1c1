/*
 * Handles a room-update result for the create-room presenter: it hides loading, then gives the
 * view the updated ChatRoom or the error.
 */
package app.chat.room.presenter;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class UpdateRoomCallback implements Callback {
    public final CreateChatRoomPresenter presenter;

    public UpdateRoomCallback(CreateChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError e, Object r) {
        ChatRoom room = (ChatRoom) r;
        this.presenter.getView().dimissLoading();
        // A null room fails even without an error, so onUpdateRoomFailure may receive null.
        if (e == null && room != null) {
            this.presenter.getView().onUpdateRoomSuccess(room);
        } else {
            this.presenter.getView().onUpdateRoomFailure(e);
        }
    }
}

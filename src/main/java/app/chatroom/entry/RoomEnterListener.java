package app.chatroom.entry;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import app.chat.api2.RoomApi;
import d.a.error.RequestError;

/**
 * Takes the answer of a room status query for an EnterRoomPresenter: a valid room is entered,
 * otherwise the view is told the room can't be entered.
 */
public final class RoomEnterListener implements RoomApi.RoomStatusListener {
    public final EnterRoomPresenter presenter;

    public RoomEnterListener(EnterRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStatus(RequestError error, boolean valid, ChatRoom room, User user) {
        if (!presenter.isViewAttached()) {
            return;
        }
        if (error == null && valid && room != null) {
            presenter.getView().onEnter(room);
        } else {
            presenter.getView().invalidRoom(error != null ? error.reason : "");
        }
    }
}

/*
 * Adapts a room status answer to the main chat room view. On success it passes whether the user is
 * in a room, the room and the user; on error nothing happens.
 */
package app.chat.list2;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import app.chat.api2.RoomApi;
import d.a.error.RequestError;

public final class RoomInfoCallback implements RoomApi.RoomStatusListener {

    public final MainChatRoomPresenter presenter;

    public RoomInfoCallback(MainChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStatus(RequestError error, boolean inRoom, ChatRoom room, User user) {
        if (error == null) {
            this.presenter.getView().onFetchRoomInfoSuccess(inRoom, room, user);
        }
    }
}

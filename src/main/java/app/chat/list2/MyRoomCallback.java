/*
 * Delivers the user's own room to the main chat room view on success only, passing along the
 * forMyRoom flag fixed when the callback was created; errors are ignored.
 */
package app.chat.list2;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class MyRoomCallback implements Callback<ChatRoom> {

    public final MainChatRoomPresenter presenter;
    public final boolean forMyRoom;

    public MyRoomCallback(MainChatRoomPresenter presenter, boolean forMyRoom) {
        this.presenter = presenter;
        this.forMyRoom = forMyRoom;
    }

    @Override
    public final void onComplete(RequestError error, ChatRoom room) {
        if (error == null) {
            this.presenter.getView().onFetchMyRoom(room, this.forMyRoom);
        }
    }
}

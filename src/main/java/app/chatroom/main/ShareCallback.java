/*
 * Share result listener for the room share dialog. On success it reports this room's share to the
 * server with the service's default callback; failures are ignored.
 */
package app.chatroom.main;

import com.brivotec.domain.ChatRoom;

import app.chat.api2.RoomChatService;

public class ShareCallback implements share.callbacks.ShareCallback {
    public final ChatRoomSharePresenter presenter;
    public final ChatRoom room;

    public ShareCallback(ChatRoomSharePresenter chatRoomSharePresenter, ChatRoom chatRoom) {
        this.presenter = chatRoomSharePresenter;
        this.room = chatRoom;
    }

    @Override
    public void onFailure(String str, int i, String str2) {
    }

    @Override
    public void onSuccess(String str) {
        RoomChatService model = this.presenter.giftModel;
        String roomId = this.room.roomId;
        // The platform string passed to onSuccess is not used; only the room id is sent.
        model.getService().shareChatroom(roomId).enqueue(model.getDefaultCallback());
    }
}

/*
 * Answers room id, owner and host queries for gift sending by forwarding each call to the
 * ChatRoomView, so the values are read at call time.
 */
package app.chatroom.gift2;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.gift.send.roominfo.RoomInfo;

public class RoomInfoProvider implements RoomInfo {
    public final ChatRoomView view;

    public RoomInfoProvider(GiftDialogController giftDialogController, ChatRoomView view) {
        this.view = view;
    }

    @Override
    public String getRoomId() {
        return view.getRoomId();
    }

    @Override
    public String getRoomOwner() {
        return view.getRoomOwnerId();
    }

    @Override
    public String getHostId() {
        return view.getRoomHostId();
    }
}

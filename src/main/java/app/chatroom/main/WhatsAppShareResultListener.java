/*
 * Activity result listener that ShareRunnable registers for a WhatsApp share. Only a result with
 * request code 701 and RESULT_OK reports the room share to the server; any other result is
 * ignored.
 */
package app.chatroom.main;

import android.content.Intent;

import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.api2.RoomChatService;

public final class WhatsAppShareResultListener implements BaseAppCompatActivity.ActivityResultListener {
    public final ChatRoomSharePresenter presenter;
    public final ChatRoom room;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ChatRoomSharePresenter presenter = this.presenter;
        ChatRoom room = this.room;
        // 701 is the request code used when sharing to WhatsApp
        if (requestCode == 701 && resultCode == -1) {
            RoomChatService model = presenter.giftModel;
            String roomId = room.roomId;
            model.getService().shareChatroom(roomId).enqueue(model.getDefaultCallback());
        }
    }

    public WhatsAppShareResultListener(ChatRoomSharePresenter presenter, ChatRoom chatRoom) {
        this.presenter = presenter;
        this.room = chatRoom;
    }
}

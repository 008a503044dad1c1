package app.roomlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivotec.chatroom.room.RecommendChatRoom;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.analytics.events.RoomEvents;
import app.chat.room.enter.RoomEnterer;
import app.ui.widget.ItemClickCallback;

public final class ChatRoomItemClickListener implements ItemClickCallback {
    public static final ChatRoomItemClickListener INSTANCE = new ChatRoomItemClickListener();

    @Override
    public final void onItemClick(View view, Object item, int position) {
        User user = (User) item;
        // Items that are not RecommendChatRoom are ignored.
        if (user instanceof RecommendChatRoom) {
            RoomEnterer roomEnterer = ChatRoomManager.getInstance().requestHelper;
            Context context = view.getContext();
            RecommendChatRoom recommendChatRoom = (RecommendChatRoom) user;
            // enterRoom is called before the null check, so it can receive a null room. In that
            // case only the click event is skipped.
            roomEnterer.enterRoom(context, recommendChatRoom.room, "chat_room_all");
            ChatRoom chatRoom = recommendChatRoom.room;
            if (chatRoom != null) {
                String roomId = chatRoom.roomId;
                Bundle bundle = new Bundle();
                bundle.putString("chatroom_id", roomId);
                RoomEvents.logEvent("click_chatroom_list_item", bundle);
            }
        }
    }
}

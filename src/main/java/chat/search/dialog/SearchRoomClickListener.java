/*
 * Handles a tap on a chat room search result: it logs the search keyword with the room id, then
 * enters the room through the ChatRoomManager helper.
 */
package chat.search.dialog;

import android.os.Bundle;

import app.ChatRoomManager;
import app.chat.stats.ChatRoomAnalytics;
import app.callback.ClickListener;

import com.brivotec.chat.list.dialog.SearchChatRoomsActivity;
import com.brivotec.domain.ChatRoom;

public final class SearchRoomClickListener implements ClickListener {
    public final SearchChatRoomsActivity activity;

    @Override
    public void onClick(Object item, int position) {
        SearchChatRoomsActivity searchChatRoomsActivity = this.activity;
        // The item must be a ChatRoom or the cast throws; the keyword is read from the activity at
        // tap time, so it is whatever the activity last stored.
        ChatRoom chatRoom = (ChatRoom) item;
        String keyword = searchChatRoomsActivity.keyword;
        String roomId = chatRoom.roomId;
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("click_chatroom_search_res", bundle);
        // The entry source is tagged "search", and the activity serves as the starting context.
        ChatRoomManager.getInstance().requestHelper.enterRoom(searchChatRoomsActivity, chatRoom, "search");
    }

    public SearchRoomClickListener(SearchChatRoomsActivity activity) {
        this.activity = activity;
    }
}

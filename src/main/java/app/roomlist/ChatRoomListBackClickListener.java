/*
 * Click handler for the back button on the chat room list screen. It passes each click to the
 * activity's back handling.
 */
package app.roomlist;

import android.view.View;

import com.brivotec.chatroom.room.ChatRoomListActivity;

public final class ChatRoomListBackClickListener implements View.OnClickListener {
    public final ChatRoomListActivity activity;

    public ChatRoomListBackClickListener(ChatRoomListActivity chatRoomListActivity) {
        this.activity = chatRoomListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

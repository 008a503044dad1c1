/*
 * Enters a chat room through the room manager's request helper, passing the tag along, when run
 * from the delayed handler post.
 */
package app.chatroom.gamepanel;

import android.app.Activity;

import com.brivotec.domain.ChatRoom;

import app.ChatRoomManager;
import ui.tabs.ActivityHolder;

public final class RoomOpenRunnable implements Runnable {
    public final ChatRoom room;
    public final String tag;

    @Override
    public final void run() {
        ChatRoom chatRoom = this.room;
        String tag = this.tag;
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // If no activity is current when the delay ends, the room is neither flagged nor entered.
        if (activity != null) {
            chatRoom.hasExtra = true;
            ChatRoomManager.getInstance().requestHelper.enterRoom(activity, chatRoom, tag);
        }
    }

    public RoomOpenRunnable(ChatRoom chatRoom, String tag) {
        this.room = chatRoom;
        this.tag = tag;
    }
}

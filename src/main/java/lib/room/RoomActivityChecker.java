package lib.room;

import android.app.Activity;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.video.live.ui.main.MainActivity;

import app.ChatRoomManager;

/**
 * The app's room activity check (ChatRoomManager.activityPredicate): room broadcasts are shown
 * over the main screen and over the chat room screen only.
 */
public final class RoomActivityChecker implements ChatRoomManager.ActivityPredicate {
    @Override
    public boolean matches(Activity activity) {
        return activity instanceof MainActivity || activity instanceof ChatRoomActivity;
    }
}

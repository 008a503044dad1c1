/*
 * Receives the result of a room status request and enters the delivered chat room through
 * ChatRoomManager's request helper.
 */
package alaska.debug;

import app.ChatRoomManager;
import app.chat.api2.RoomApi;
import d.a.error.RequestError;

import com.brivotec.domain.ChatRoom;
import com.brivotec.user.domain.User;
import com.video.live.debug.DebugSettingActivity;

public final class DebugRoomCallback implements RoomApi.RoomStatusListener {
    public final DebugSettingActivity activity;

    public DebugRoomCallback(DebugSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatus(RequestError requestError, boolean success, ChatRoom chatRoom, User user) {
        // The settings activity is the context passed to enterRoom, with an empty string as the
        // last argument.
        ChatRoomManager.getInstance().requestHelper.enterRoom(this.activity, chatRoom, "");
    }
}

/*
 * Click handler that opens the blocked-user list for the current room, passing the room id as the
 * room_id extra. The id is read at click time, so it follows whatever room the activity holds at
 * that moment.
 */
package app.chatroom.setting;

import android.content.Intent;
import android.view.View;

import com.brivotec.chat.chatroom.block.blocked.ChatBlockedListActivity;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class BlockedListClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public BlockedListClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        String roomId = activity.room.roomId;
        Intent intent = new Intent(activity, ChatBlockedListActivity.class);
        intent.putExtra("room_id", roomId);
        activity.startActivity(intent);
    }
}

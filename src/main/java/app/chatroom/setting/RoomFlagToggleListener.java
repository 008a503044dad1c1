/*
 * Click handler for the fourth settings switch. It resets the switch to room.mine. When room.live
 * is set, it only shows a toast. Otherwise it sets mine to the inverse of roomFlag, logs the
 * seat-mode change and sends the room to the presenter for updating.
 */
package app.chatroom.setting;

import android.view.View;
import android.widget.Toast;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;

public final class RoomFlagToggleListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public RoomFlagToggleListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        activity.views.fourthSwitch.setChecked(activity.room.mine);
        ChatRoom room = activity.room;
        if (room.live) {
            Toast.makeText(activity, StringResources.not_work_in_pking, Toast.LENGTH_SHORT).show();
        } else {
            room.mine = !room.roomFlag;
            ChatRoomAnalytics.logSwitchSeatMode(room.mine, room.roomId);
            activity.roomPresenter.updateRoom(view, activity.room);
        }
    }
}

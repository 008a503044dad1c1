/*
 * Click handler that logs a cr_click_upgrade event with the room id and then opens the room class
 * screen for the current room object.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.chat.create.ChatRoomClazzActivity;

import app.common.util.CommonUtils;

public final class UpgradeClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public UpgradeClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        CommonUtils.logEvent("room_id", activity.room.roomId, "cr_click_upgrade");
        ChatRoomClazzActivity.start(activity, activity.room);
    }
}

/*
 * Click handler that opens the role settings screen for the current room in mode 2, the mode used
 * here from the admin entry.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.admin.RoleSettingActivity;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class RoleAdminClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public RoleAdminClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        RoleSettingActivity.start(activity, activity.room.roomId, 2);
    }
}

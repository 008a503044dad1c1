/*
 * Click handler that opens the role settings screen for the current room in mode 0;
 * RoleSettingListener and RoleAdminClickListener open the same screen in modes 1 and 2.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.admin.RoleSettingActivity;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class OwnerRoleClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public OwnerRoleClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        RoleSettingActivity.start(activity, activity.room.roomId, 0);
    }
}

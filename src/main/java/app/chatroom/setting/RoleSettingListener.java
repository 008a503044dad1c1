/*
 * Click handler that chooses between two screens for the current room. When useRoleSetting is true
 * it opens the role settings screen in mode 1; otherwise it opens the admin settings screen. The
 * flag is fixed when the listener is built.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.admin.AdminSettingActivity;
import com.brivotec.chat.chatroom.admin.RoleSettingActivity;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class RoleSettingListener implements View.OnClickListener {
    public final RoomSettingActivity activity;
    public final boolean useRoleSetting;

    public RoleSettingListener(RoomSettingActivity roomSettingActivity, boolean useRoleSetting) {
        this.activity = roomSettingActivity;
        this.useRoleSetting = useRoleSetting;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        if (useRoleSetting) {
            RoleSettingActivity.start(activity, activity.room.roomId, 1);
        } else {
            AdminSettingActivity.start(activity, activity.room.roomId);
        }
    }
}

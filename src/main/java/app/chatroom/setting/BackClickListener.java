/*
 * Click handler that forwards a tap to the room settings activity's onBackPressed, so the
 * on-screen back control acts like the system back action.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;

public final class BackClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public BackClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * On click, has the room-class screen's presenter load the room classes again through
 * loadRoomClazzes.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.ChatRoomClazzActivity;

public final class RoomSettingsClickListener implements View.OnClickListener {
    public final ChatRoomClazzActivity activity;

    public RoomSettingsClickListener(ChatRoomClazzActivity chatRoomClazzActivity) {
        this.activity = chatRoomClazzActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.presenter.loadRoomClazzes();
    }
}

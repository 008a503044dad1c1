/*
 * Click handler given to the lock tips dialog. A click on the btn_tips_ok view opens the lock-plan
 * screen for the current room with its lock info; clicks from any other view are ignored.
 */
package app.chatroom.setting;

import android.content.Context;
import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.ViewIds;

public final class LockPlanClickListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public LockPlanClickListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        if (view.getId() == ViewIds.btn_tips_ok) {
            Context context = view.getContext();
            ChatRoom room = activity.room;
            LockPlanActivity.start(context, room.roomId, room.getLockInfo());
        }
    }
}

/*
 * Click handler for the third settings switch. It resets the switch to room.hidden, then sets
 * hidden to the inverse of room.ownerFlag. It logs the change tagged "owner" or "host" by the
 * isOwner flag, then sends the room to the presenter.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.stats.ChatRoomAnalytics;

public final class OwnerToggleListener implements View.OnClickListener {
    public final RoomSettingActivity activity;
    public final boolean isOwner;

    public OwnerToggleListener(RoomSettingActivity roomSettingActivity, boolean isOwner) {
        this.activity = roomSettingActivity;
        this.isOwner = isOwner;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        boolean isOwner = this.isOwner;
        activity.views.thirdSwitch.setChecked(activity.room.hidden);
        ChatRoom room = activity.room;
        // The room is changed in place before the request, so the activity's room already holds
        // the new value while updateRoom runs.
        room.hidden = !room.ownerFlag;
        ChatRoomAnalytics.logSwitchLuckyNumber(room.hidden, room.roomId, isOwner ? "owner" : "host");
        activity.roomPresenter.updateRoom(view, activity.room);
    }
}

/*
 * Click handler for the second settings switch that locks or unlocks the room depending on
 * room.locked. To lock, it shows the passcode dialog when room.verified is set. Otherwise it shows
 * the lock tips dialog, whose confirm button is handled by LockPlanClickListener. To unlock, it
 * asks the presenter to remove the passcode. Each path logs its own click event with the room id.
 */
package app.chatroom.setting;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.domain.ChatRoom;

import app.dialog.passcode.LockTipsDialog;
import app.common.util.CommonUtils;

public final class LockToggleListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public LockToggleListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        // the switch only changes once the request succeeds
        activity.views.secondSwitch.setChecked(activity.room.verified);
        ChatRoom room = activity.room;
        // The tap toggles: an unlocked room goes down the lock path and a locked room down the
        // unlock path.
        boolean lock = !room.locked;
        String roomId = room.roomId;
        if (lock) {
            CommonUtils.logEvent("room_id", roomId, "click_to_lock_room");
            ChatRoom currentRoom = activity.room;
            if (currentRoom.verified) {
                RoomPasscodeDialog.show(activity, 0, currentRoom);
            } else {
                activity.views.secondSwitch.setChecked(false);
                LockTipsDialog.show(activity, 0, new LockPlanClickListener(activity));
            }
        } else {
            CommonUtils.logEvent("room_id", roomId, "click_to_unlock_room");
            activity.roomPresenter.removePasscode(activity.room.roomId);
        }
    }
}

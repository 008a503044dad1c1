/*
 * Click handler for the first settings switch, with three outcomes that depend on the room state.
 * When room.live is set it shows a toast and changes nothing. Otherwise it shows the gift-counter
 * mode dialog when lockedByOwner is false, or logs an "off" switch event and stops the game when
 * it is true.
 */
package app.chatroom.setting;

import android.view.View;
import android.widget.Toast;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterModeDialog;
import com.brivotec.chat.chatroom.setting.RoomSettingActivity;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;
import app.social.GameMode;

public final class GiftCounterToggleListener implements View.OnClickListener {
    public final RoomSettingActivity activity;

    public GiftCounterToggleListener(RoomSettingActivity roomSettingActivity) {
        this.activity = roomSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingActivity activity = this.activity;
        // The switch is reset to the stored room state right away, so the tap alone never leaves
        // it flipped.
        activity.views.firstSwitch.setChecked(activity.room.lockedByOwner);
        ChatRoom room = activity.room;
        if (room.live) {
            Toast.makeText(activity, StringResources.not_work_in_pking, Toast.LENGTH_SHORT).show();
        } else if (!room.lockedByOwner) {
            GiftCounterModeDialog.show(activity, room.roomId);
        } else {
            ChatRoomAnalytics.logSwitchGiftCounter("off", room.roomId, GameMode.modeName(activity.counterMode), 0L, 0L);
            activity.stateHelper.stopGame(activity.room.roomId);
        }
    }
}

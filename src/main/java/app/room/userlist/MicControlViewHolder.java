/*
 * Row for a seated user where the left button shows an off-seat icon and calls sendMessage with
 * the user's id, and the right button toggles the microphone. The right button's icon follows the
 * visible flag in the user's ChatUserExtra.
 */
package app.room.userlist;

import android.view.View;

import com.brivotec.user.ChatUserExtra;

import app.chat.DrawableIds;
import app.chat.api2.RoomChatService;
import app.chatroom.event.RoomApiProvider;
import app.common.util.CommonUtils;

public class MicControlViewHolder extends UserViewHolder {
    public MicControlViewHolder(View itemView, String string) {
        super(itemView, string);
    }

    @Override
    public void onItemClick(View clickView) {

        if (user == null) {
            return;
        }

        if (clickView == leftButton) {
            RoomApiProvider.api.sendMessage(user.id);
        } else if (clickView == rightButton) {
            // When visible is true, the tap logs chatroom_ban_mute with the room id, shows the
            // closed icon and reports mic_turn_off. Otherwise it shows the open icon and reports
            // mic_turn_on. The flag itself is not changed here, so a rebind redraws the icon from
            // the extra.
            if (user.getParcelable(ChatUserExtra.class).visible) {
                CommonUtils.sendBundleEvent("room_id", roomId, "chatroom_ban_mute");
                rightButton.setBackgroundResource(DrawableIds.ic_close_micro);

                ((RoomChatService) RoomApiProvider.api).reportUser(user.id, "mic_turn_off");
            } else {
                rightButton.setBackgroundResource(DrawableIds.ic_open_micro);
                ((RoomChatService) RoomApiProvider.api).reportUser(user.id, "mic_turn_on");
            }
        }
    }

    @Override
    public void updateActionButtons() {
        leftButton.setBackgroundResource(DrawableIds.ic_off_seat);
        rightButton.setBackgroundResource(user.getParcelable(ChatUserExtra.class).visible ? DrawableIds.ic_open_micro
                : DrawableIds.ic_close_micro);
    }

}

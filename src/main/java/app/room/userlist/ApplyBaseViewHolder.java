/*
 * Row for an applying user with refuse and agree icons. Refuse calls banUser on the room API with
 * the user's id, and agree posts a RoomSeatInfo of kind 7 with the user. ApplyViewHolder reuses
 * this click handling.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
public class ApplyBaseViewHolder extends UserViewHolder {
    @Override
    public void onItemClick(View clickView) {
        // Taps before a user is bound do nothing.
        if (user == null)
            return;

        if (clickView == leftButton) {
            RoomApiProvider.api.banUser(user.id);
        } else if (clickView == rightButton) {
            RoomSeatInfo event = new RoomSeatInfo(7);
            event.seatUser = user;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateActionButtons() {
        leftButton.setBackgroundResource(DrawableIds.ic_refuse);
        rightButton.setBackgroundResource(DrawableIds.ic_agree);
    }

    public ApplyBaseViewHolder(View view, String string) {
        super(view, string);
    }
}

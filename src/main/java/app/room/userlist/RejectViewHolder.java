/*
 * Row with only a refuse button. Tapping it posts a RoomSeatInfo of kind 11 with the user and the
 * bound position; the right and third buttons are hidden.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;
import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
public class RejectViewHolder extends UserViewHolder {
    @Override
    public void onItemClick(View clickView) {
        if (user == null) {
            return;
        }

        // Only the left button produces an event, and rows with no bound user do nothing.
        if (clickView == leftButton) {
            RoomSeatInfo event = new RoomSeatInfo(11);
            event.seatUser = user;
            event.roomIndex = position;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateActionButtons() {
        leftButton.setBackgroundResource(DrawableIds.ic_refuse);
        rightButton.setVisibility(View.GONE);
        thirdButton.setVisibility(View.GONE);
    }

    public RejectViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}

/*
 * Applicant row whose refuse and agree buttons both post a RoomSeatInfo with the user and the row
 * position: kind 10 for refuse, kind 9 for agree. The third button is hidden.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;
import app.chatroom.model.RoomSeatInfo;

import org.greenrobot.eventbus.EventBus;
public class ApplyListViewHolder extends UserViewHolder {
    @Override
    public void onItemClick(View clickView) {
        if (user == null) {
            return;
        }

        if (clickView == leftButton) {
            RoomSeatInfo event = new RoomSeatInfo(10);
            event.seatUser = user;
            // roomIndex is the zero-based position saved by the last non-null bind, so a row bound
            // at position 2 sends 2.
            event.roomIndex = position;
            EventBus.getDefault().post(event);
        } else if (clickView == rightButton) {
            RoomSeatInfo event = new RoomSeatInfo(9);
            event.seatUser = user;
            event.roomIndex = position;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateActionButtons() {
        leftButton.setBackgroundResource(DrawableIds.ic_refuse);
        rightButton.setBackgroundResource(DrawableIds.ic_agree);
        thirdButton.setVisibility(View.GONE);
    }

    public ApplyListViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}

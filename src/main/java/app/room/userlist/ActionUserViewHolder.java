/*
 * Shows a user row with a delete icon on the left button and a sofa-invite icon on the right. Taps
 * on them become EventBus posts: the left posts a UserEntry with code 4098, and the right posts a
 * RoomSeatInfo of kind 6 with the user and the position given at construction.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;
import app.chatroom.model.RoomSeatInfo;
import app.chatroom.model.UserEntry;

import org.greenrobot.eventbus.EventBus;
public class ActionUserViewHolder extends UserViewHolder {
    /**
     * Sent as seatState by the right button. It is set from the constructor's position argument.
     */
    public int targetPosition;

    @Override
    public void updateActionButtons() {
        this.leftButton.setBackgroundResource(DrawableIds.ic_delete_user);
        this.rightButton.setBackgroundResource(DrawableIds.ic_invite_on_sofa);
        this.rightButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View clickView) {
        // Taps before a user is bound are dropped.
        if (this.user == null) {
            return;
        }

        if (clickView == this.leftButton) {
            EventBus.getDefault().post(new UserEntry(this.user, 4098));
        } else if (clickView == this.rightButton) {
            RoomSeatInfo event = new RoomSeatInfo(6);
            event.seatUser = this.user;
            event.seatState = this.targetPosition;
            EventBus.getDefault().post(event);
        }
    }

    public ActionUserViewHolder(View itemView, String string, int position) {
        super(itemView, string);
        this.targetPosition = -1;
        this.targetPosition = position;
    }
}

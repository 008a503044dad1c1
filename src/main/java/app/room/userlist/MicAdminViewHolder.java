/*
 * Mic-control row for admins that keeps the parent's off-seat and microphone buttons and always
 * hides the third button. Both action buttons are hidden when the user is the room owner or host.
 */
package app.room.userlist;

import android.view.View;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public class MicAdminViewHolder extends MicControlViewHolder {
    @Override
    public void updateActionButtons() {
        // Sets the icons first, so the visibility choices below apply to them.
        super.updateActionButtons();
        this.thirdButton.setVisibility(View.GONE);
        boolean shouldHide;
        if (ChatRoomMenuHelper.isOwner(this.user) || ChatRoomMenuHelper.isHost(this.user)) {
            shouldHide = true;
        } else {
            shouldHide = false;
        }

        this.leftButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
        this.rightButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
    }

    public MicAdminViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}

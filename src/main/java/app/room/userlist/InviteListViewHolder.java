/*
 * Invite row that keeps the parent's delete and sofa-invite icons and click events. It hides the
 * third button, and also hides delete for owners, hosts and admins.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;

public class InviteListViewHolder extends ActionUserViewHolder {
    @Override
    public void updateActionButtons() {
        this.leftButton.setBackgroundResource(DrawableIds.ic_delete_user);
        this.rightButton.setBackgroundResource(DrawableIds.ic_invite_on_sofa);
        this.rightButton.setVisibility(View.VISIBLE);
        this.thirdButton.setVisibility(View.GONE);
        boolean shouldHide;
        // For example, an admin row shows only the invite button while a plain member shows both.
        // The constructor's target position still goes into the invite event.
        if (ChatRoomMenuHelper.isOwner(this.user) || ChatRoomMenuHelper.isHost(this.user) || ChatRoomMenuHelper.isAdmin(this.user)) {
            shouldHide = true;
        } else {
            shouldHide = false;
        }

        this.leftButton.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
    }

    public InviteListViewHolder(View itemView, String string, int position) {
        super(itemView, string, position);
    }
}

/*
 * Click handler for a row's third button that sends one of two room API requests, chosen by
 * whether the bound user is already an admin, with the user's id and the holder's list tag.
 */
package app.room.userlist;

import android.view.View;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.event.RoomApiProvider;

public final class AdminToggleClickListener implements View.OnClickListener {
    public final UserViewHolder holder;

    public AdminToggleClickListener(UserViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Admins go through joinRoomWithPasscode with the shared OwnerCheckCallback. Others go
        // through fetchGiftCount, whose count feeds AdminSetFailedCallback.
        if (ChatRoomMenuHelper.isAdmin(holder.user)) {
            RoomApiProvider.api.joinRoomWithPasscode(holder.user.id, holder.getListTag(), OwnerCheckCallback.INSTANCE);
        } else {
            RoomApiProvider.api.fetchGiftCount(holder.user.id, holder.getListTag(), new AdminSetFailedCallback(holder));
        }
    }
}

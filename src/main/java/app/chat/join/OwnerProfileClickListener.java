/*
 * Opens the room owner's profile by posting a UserEntry event on the default EventBus, for
 * whichever subscriber handles it.
 */
package app.chat.join;

import android.view.View;

import com.brivotec.chat.join.ChatRoomJoinDialog;

import app.chatroom.model.UserEntry;

import org.greenrobot.eventbus.EventBus;

public final class OwnerProfileClickListener implements View.OnClickListener {
    final ChatRoomJoinDialog dialog;

    @Override
    public final void onClick(View view) {
        // When the room has no owner object, the click does nothing and no event is posted.
        if (dialog.getChatRoomView().getRoomOwner() != null) {
            UserEntry userEntry = new UserEntry(dialog.getChatRoomView().getRoomOwner(), 4097);
            EventBus.getDefault().post(userEntry);
        }

    }

    public OwnerProfileClickListener(ChatRoomJoinDialog dialog) {
        this.dialog = dialog;
    }
}

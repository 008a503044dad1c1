/*
 * Avatar click handler for FollowHostDialog. It opens the host's user card with the chat_room
 * source and posts a UserEntry for the host on the default EventBus. It then dismisses the dialog.
 */
package app.chatroom.dialog.follow;

import android.view.View;

import app.chatroom.model.UserEntry;
import follow.FollowManager;

import org.greenrobot.eventbus.EventBus;
public final class ShareRoomClickListener implements View.OnClickListener {

    public final FollowHostDialog  dialog;

    public ShareRoomClickListener(FollowHostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FollowHostDialog dialog = this.dialog;
        // hostUser is non-null here because FollowHostDialog attaches this listener only when a
        // host user exists.
        FollowManager.getInstance().openUserCard(dialog.getContext(), dialog.hostUser, "chat_room");
        EventBus.getDefault().post(new UserEntry(dialog.hostUser, 4101));
        dialog.dismiss();
    }
}

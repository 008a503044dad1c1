/*
 * Opens the viewed user's card through FollowManager with source "chat_room", posts a UserEntry
 * with code 4101 on the default EventBus, and dismisses the dialog.
 */
package app.chatroom.userdetail.click;

import android.view.View;

import app.chatroom.model.UserEntry;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

import follow.FollowManager;

import org.greenrobot.eventbus.EventBus;
public final class ChatRoomButtonClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public ChatRoomButtonClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        FollowManager.getInstance().openUserCard(this.dialog.getContext(), this.dialog.otherUser, "chat_room");
        EventBus.getDefault().post(new UserEntry(this.dialog.otherUser, 4101));
        this.dialog.dismiss();
    }
}

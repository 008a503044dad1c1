/*
 * Handles the confirm button of the block dialog. It reads the room, the user and the chosen ban
 * type from the dialog and passes them to the dialog's presenter. If no ban type has been picked
 * yet, it shows a toast and sends no request.
 */
package app.chatroom.block;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.chat.chatroom.block.ChatChatBlockUsersDialog;
import com.brivotec.user.domain.User;

import app.chat.StringResources;
import app.util2.ToastUtils;

public final class BlockConfirmClickListener implements View.OnClickListener {
    public final ChatChatBlockUsersDialog dialog;

    public BlockConfirmClickListener(ChatChatBlockUsersDialog chatChatBlockUsersDialog) {
        this.dialog = chatChatBlockUsersDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatChatBlockUsersDialog chatChatBlockUsersDialog = this.dialog;
        // TextUtils.isEmpty treats null and "" alike, so before either duration option is tapped
        // banType is unset and only the toast appears.
        if (TextUtils.isEmpty(chatChatBlockUsersDialog.banType)) {
            ToastUtils.showLong(chatChatBlockUsersDialog.getContext(), StringResources.block_must_choose_time);
        } else {
            ChatBlockUsersPresenter chatBlockUsersPresenter = chatChatBlockUsersDialog.presenter;
            String roomId = chatChatBlockUsersDialog.roomId;
            User user = chatChatBlockUsersDialog.user;
            // With no user an empty id is sent. In blockUser, Integer.valueOf("") then throws and
            // the exception is caught there, so no request goes out and onBlocked is never called.
            chatBlockUsersPresenter.blockUser(roomId, user != null ? user.id : "", chatChatBlockUsersDialog.banType);
        }
    }
}

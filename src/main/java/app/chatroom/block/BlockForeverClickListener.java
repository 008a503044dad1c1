/*
 * Selects the permanent ban option in the block dialog. It stores the ban type that the confirm
 * listener later sends, then restyles both options so only this one looks selected.
 */
package app.chatroom.block;

import android.view.View;

import com.brivotec.chat.chatroom.block.ChatChatBlockUsersDialog;

import app.chat.ColorRes2;
import app.chat.DrawableIds;

public final class BlockForeverClickListener implements View.OnClickListener {
    public final ChatChatBlockUsersDialog dialog;

    public BlockForeverClickListener(ChatChatBlockUsersDialog chatChatBlockUsersDialog) {
        this.dialog = chatChatBlockUsersDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatChatBlockUsersDialog chatChatBlockUsersDialog = this.dialog;
        // This value is what BlockConfirmClickListener checks for emptiness and passes to
        // blockUser as block_type.
        chatChatBlockUsersDialog.banType = "forever";
        chatChatBlockUsersDialog.tvKickOutForever.setBackgroundResource(DrawableIds.bg_block_type_selected);
        chatChatBlockUsersDialog.tvKickOutForever.setTextColor(chatChatBlockUsersDialog.getContext().getResources().getColor(ColorRes2.ui_color_ffffff));
        // The other option is reset to the default background and grey text, so the two options
        // behave as a single choice no matter which was tapped before.
        chatChatBlockUsersDialog.tvKickOutTwoDays.setBackgroundResource(DrawableIds.bg_block_type_default);
        chatChatBlockUsersDialog.tvKickOutTwoDays.setTextColor(chatChatBlockUsersDialog.getContext().getResources().getColor(ColorRes2.color_cccccc));
    }
}

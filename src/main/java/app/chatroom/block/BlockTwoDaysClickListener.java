/*
 * Selects the two-day ban option in the block dialog. It mirrors BlockForeverClickListener: it
 * stores its own ban type, highlights itself and resets the permanent option to the default style.
 */
package app.chatroom.block;

import android.view.View;

import com.brivotec.chat.chatroom.block.ChatChatBlockUsersDialog;

import app.chat.ColorRes2;
import app.chat.DrawableIds;

public final class BlockTwoDaysClickListener implements View.OnClickListener {
    public final ChatChatBlockUsersDialog dialog;

    public BlockTwoDaysClickListener(ChatChatBlockUsersDialog chatChatBlockUsersDialog) {
        this.dialog = chatChatBlockUsersDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatChatBlockUsersDialog chatChatBlockUsersDialog = this.dialog;
        // Overwrites any earlier choice. Whichever option was tapped last decides the block_type
        // that the confirm button sends.
        chatChatBlockUsersDialog.banType = "two_days";
        chatChatBlockUsersDialog.tvKickOutTwoDays.setBackgroundResource(DrawableIds.bg_block_type_selected);
        chatChatBlockUsersDialog.tvKickOutTwoDays.setTextColor(chatChatBlockUsersDialog.getContext().getResources().getColor(ColorRes2.ui_color_ffffff));
        // The permanent option gets the default background and grey text back, so the options
        // never both show the selected style.
        chatChatBlockUsersDialog.tvKickOutForever.setBackgroundResource(DrawableIds.bg_block_type_default);
        chatChatBlockUsersDialog.tvKickOutForever.setTextColor(chatChatBlockUsersDialog.getContext().getResources().getColor(ColorRes2.color_cccccc));
    }
}

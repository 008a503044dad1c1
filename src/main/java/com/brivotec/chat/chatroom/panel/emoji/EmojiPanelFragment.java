package com.brivotec.chat.chatroom.panel.emoji;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.panel.PanelPageFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.dialog.RoomDialogController;
import app.chatroom.panel.SquareViewHolder;
import app.emoji.send.EmojiItem;

import com.bumptech.glide.Glide;
/**
 * One page of emojis. Tapping an item sends it to the room and closes the panel.
 */
public class EmojiPanelFragment extends PanelPageFragment {

    /**
     * Square cell whose image comes from the item's image url.
     */
    public static class EmojiViewHolder extends SquareViewHolder {
        public ImageView emojiImage;

        public EmojiViewHolder(@NonNull View itemView) {
            super(itemView);
            emojiImage = (ImageView) findView(ViewIds.chat_iv_emoji);
        }

        @Override
        public void attachItem(Object item, int position) {
            // Items must be EmojiItem, or this cast throws ClassCastException.
            EmojiItem emoji = (EmojiItem) item;
            super.attachItem(emoji, position);
            Glide.with(getContext()).load(emoji.imageUrl).into(emojiImage);
        }
    }

    @Override
    public void loadItems() {
        // Single view type 0, so every item on the page uses the emoji cell layout.
        adapter.addTypeWithLayout(0, LayoutIds.chat_item_chat_emoji, EmojiViewHolder.class);
    }

    @Override
    public void bindItem(Object item, int position) {
        EmojiItem emoji = (EmojiItem) item;
        sendEmoji(emoji);
    }

    public void sendEmoji(EmojiItem emoji) {
        // The send happens before the close, so dismissing the panel cannot skip it.
        // The room emoji event goes by name; a panel emoji carries no value (dice/number).
        RoomApiProvider.instance.api.reportRoomEvent("", emoji.name);
        ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
        // With no floating room view there is no panel to close, but the emoji was still sent.
        if (chatRoomView != null) {
            RoomDialogController dialogController = chatRoomView.getChatDialogHelper();
            if (dialogController.isShowing(dialogController.panelDialog)) {
                dialogController.panelDialog.dismiss();
            }
        }
    }
}

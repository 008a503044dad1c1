/*
 * Chat message holder used for decorated danmaku items, drawn on a RibbonDrawable background.
 */
package app.chatroom.danmaku;

import android.view.View;

import com.brivotec.user.domain.User;

import app.chat.holder.ChatMessageHolder;
import app.social.ChatMessage;

public class DecorItemHolder extends ChatMessageHolder {
    public DecorItemHolder(View view) {
        super(view);
    }

    @Override
    public boolean canRecycle() {
        // Holders of this type are never handed back for reuse.
        return false;
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);

        // Decorations are bound only after the base class has bound the message.
        bindDecorations();
    }

    @Override
    public void bindBubble(User user) {
        // Replaces the user's bubble with a fresh RibbonDrawable for each bind, so no drawable
        // state is shared between items.
        itemView.setBackground(new RibbonDrawable());
    }
}

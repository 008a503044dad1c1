/*
 * Listener for the emoji popup being shown; it sets the toggle button of the controller to the
 * emoji icon, while the dismiss listener switches the button to the keyboard icon.
 */
package app.chat.conversation;

import app.resource.string.DrawableIds;

import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
public final class EmojiIconListener implements OnEmojiPopupShownListener {
    public final ConversationInputController controller;

    public EmojiIconListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEmojiPopupShown() {
        controller.toggleButton.setImageResource(DrawableIds.pri_chat_icon_emoji);
    }
}

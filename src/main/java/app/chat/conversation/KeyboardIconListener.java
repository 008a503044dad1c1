/*
 * Listener for the emoji popup being dismissed; it sets the toggle button of the controller to the
 * keyboard icon, mirroring the listener that sets the emoji icon on show.
 */
package app.chat.conversation;

import app.resource.string.DrawableIds;

import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
public final class KeyboardIconListener implements OnEmojiPopupDismissListener {
    public final ConversationInputController controller;

    public KeyboardIconListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEmojiPopupDismiss() {
        controller.toggleButton.setImageResource(DrawableIds.ic_keyboard);
    }
}

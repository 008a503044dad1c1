package app.chat.conversation;

import app.resource.string.DrawableIds;

/**
 * Puts the keyboard icon on the input's toggle button.
 */
public final class KeyboardIconListener implements d.x.a.e0.e {
    public final ConversationInputController controller;

    public KeyboardIconListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void a() {
        controller.toggleButton.setImageResource(DrawableIds.ic_keyboard);
    }
}

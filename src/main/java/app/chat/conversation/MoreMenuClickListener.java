package app.chat.conversation;

import android.view.View;

/**
 * Every tap toggles the emoji panel of the controller (keyboardHelper); the tapped view is ignored.
 */
public final class MoreMenuClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public MoreMenuClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.keyboardHelper.toggle();
    }
}

package app.chat.conversation;

import android.view.View;

/**
 * Every tap goes straight to the controller's keyboard helper; the tapped view is ignored.
 */
public final class MoreMenuClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public MoreMenuClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.keyboardHelper.c();
    }
}

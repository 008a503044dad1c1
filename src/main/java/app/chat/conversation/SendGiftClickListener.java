/*
 * Click handler that forwards a tap to the input listener of the controller to send a gift
 * message; the view is ignored.
 */
package app.chat.conversation;

import android.view.View;

public final class SendGiftClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public SendGiftClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.inputListener.sendGiftMessage();
    }
}

/*
 * Click handler that forwards a tap to the input listener of the controller to pick a picture; the
 * tapped view is ignored.
 */
package app.chat.conversation;

import android.view.View;

public final class PickPictureClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public PickPictureClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        controller.inputListener.pickPicture();
    }
}

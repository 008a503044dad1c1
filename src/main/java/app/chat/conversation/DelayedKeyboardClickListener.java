/*
 * On a tap, schedules the clipboard paste-prompt task on the input field of the controller to run
 * 500 ms later; the tapped view itself is ignored.
 */
package app.chat.conversation;

import android.view.View;

public final class DelayedKeyboardClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public DelayedKeyboardClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ConversationInputController controller = this.controller;
        controller.editText.postDelayed(new DelayedShowKeyboardTask(controller), 500L);
    }
}

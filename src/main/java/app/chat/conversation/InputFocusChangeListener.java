/*
 * When the input gains focus, schedules the clipboard paste-prompt task on the field 500 ms later;
 * losing focus does nothing, so a pending task still runs.
 */
package app.chat.conversation;

import android.view.View;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {
    public final ConversationInputController controller;

    public InputFocusChangeListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ConversationInputController controller = this.controller;
        if (hasFocus) {
            controller.editText.postDelayed(new DelayedShowKeyboardTask(controller), 500L);
        }
    }
}

/*
 * On a tap, takes the input text, clears the field and hands the trimmed text to the input
 * listener.
 */
package app.chat.conversation;

import android.view.View;

public final class SendTextClickListener implements View.OnClickListener {
    public final ConversationInputController controller;

    public SendTextClickListener(ConversationInputController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        ConversationInputController controller = this.controller;
        if (controller.editText.getText() != null) {
            String text = controller.editText.getText().toString();
            controller.editText.setText("");
            // Blank input still reaches sendTextMessage, as an empty string after trim.
            controller.inputListener.sendTextMessage(text.trim());
        }
    }
}

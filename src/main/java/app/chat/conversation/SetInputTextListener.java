/*
 * List-item click handler that replaces the whole input text with the clicked item and places the
 * cursor at its end.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationActivity;

import app.callback.ClickListener;

public final class SetInputTextListener implements ClickListener {
    public final ConversationActivity activity;

    public SetInputTextListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object item, int position) {
        // item must be a non-null String, or the cast or length() will throw.
        String text = (String) item;
        ConversationInputController inputController = activity.inputController;
        inputController.editText.setText(text);
        // The cursor goes after the last character, e.g. index 5 for hello.
        inputController.editText.setSelection(text.length());
    }
}

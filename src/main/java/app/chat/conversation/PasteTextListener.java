/*
 * List-item click handler that adds the clicked text to the conversation input. If the field
 * already has text, the item is appended after a space; otherwise the item is used as is. The
 * cursor then moves to the end.
 */
package app.chat.conversation;

import android.text.TextUtils;

import com.brivotec.chat.personal.conversation.ConversationActivity;
import com.brivotec.chat.widgets.ChatPasteEditText;

import app.callback.ClickListener;

public final class PasteTextListener implements ClickListener {
    public final ConversationActivity activity;

    public PasteTextListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object item, int position) {
        // item must be a non-null String.
        String text = (String) item;
        ConversationInputController inputController = activity.inputController;
        // Example: a field holding hi and the item there give hi there; an empty field with the
        // item there gives just there.
        String newText = !TextUtils.isEmpty(inputController.editText.getText())
                ? inputController.editText.getText() + " " + text : text;
        inputController.editText.setText(newText);
        ChatPasteEditText editText = inputController.editText;
        editText.setSelection(editText.getText().length());
    }
}

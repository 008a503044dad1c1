/*
 * Tap action of the paste popup: replaces the whole input text with the stored clipboard text and
 * moves the cursor to its end.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.EditText;

public final class PasteRestoreClickListener implements View.OnClickListener {
    public final EditText editText;
    public final String text;

    public PasteRestoreClickListener(EditText editText, String text) {
        this.editText = editText;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        editText.setText(this.text);
        if (editText.getText() != null) {
            // Selecting at length() puts the cursor after the last character, e.g. index 5 for
            // hello.
            editText.setSelection(editText.getText().length());
        }
    }
}

/*
 * Send button for the message dialog: whitespace-only input shows an empty-text toast and keeps
 * the dialog open.
 */
package app.video.chat.onevone.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.video.chat.R;

public final class SendTextClickListener implements View.OnClickListener {
    public final MessageInputDialog dialog;

    public SendTextClickListener(MessageInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = dialog.editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(dialog.getContext(), R.string.text_empty_tips, Toast.LENGTH_SHORT).show();
        } else {
            // sendEnabled must be set before dismiss, because the dismiss listener reads it to
            // decide whether to send.
            dialog.sendEnabled = true;
            dialog.dismiss();
        }
    }
}

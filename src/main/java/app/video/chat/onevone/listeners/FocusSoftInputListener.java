/*
 * When the input view gains focus, sets the dialog window's soft input mode to always visible so
 * the keyboard shows; losing focus changes nothing.
 */
package app.video.chat.onevone.listeners;

import android.view.View;
import android.view.WindowManager;

public final class FocusSoftInputListener implements View.OnFocusChangeListener {
    public final MessageInputDialog dialog;

    public FocusSoftInputListener(MessageInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}

/*
 * Dismisses the dialog without setting sendEnabled, so the dismiss listener sends only if a send
 * click set that flag.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final MessageInputDialog dialog;

    public DismissClickListener(MessageInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

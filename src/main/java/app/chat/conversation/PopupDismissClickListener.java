/*
 * Click wrapper for the paste popup: it dismisses the current popup of the helper first, then runs
 * the wrapped listener, if there is one.
 */
package app.chat.conversation;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final ClipboardPasteHelper helper;
    public final View.OnClickListener listener;

    public PopupDismissClickListener(ClipboardPasteHelper helper, View.OnClickListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ClipboardPasteHelper clipboardPasteHelper = this.helper;
        View.OnClickListener onClickListener = this.listener;
        // popupWindow is read at tap time, so this closes whichever popup the helper holds now.
        clipboardPasteHelper.popupWindow.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}

/*
 * Dismiss listener that clears the background of the view it was given whenever its popup closes.
 */
package app.chat.conversation;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupBackgroundResetListener implements PopupWindow.OnDismissListener {
    public final View view;

    public PopupBackgroundResetListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        this.view.setBackground(null);
    }
}

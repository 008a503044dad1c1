/*
 * Passes a PopupWindow dismissal on to a DismissCallback, doing nothing when no callback was
 * given.
 */
package app.chatroom.gamepanel;

import android.widget.PopupWindow;

public final class PopupDismissAdapter implements PopupWindow.OnDismissListener {
    public final DismissCallback listener;

    @Override
    public final void onDismiss() {
        DismissCallback dismissCallback = this.listener;
        // A null callback is allowed and makes the dismissal silent.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    public PopupDismissAdapter(DismissCallback dismissCallback) {
        this.listener = dismissCallback;
    }
}

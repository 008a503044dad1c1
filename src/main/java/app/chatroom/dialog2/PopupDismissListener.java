/*
 * Clears the shared tip popup field whenever the popup closes, so FamilyLabelTipRunnable inflates
 * a new one next time.
 */
package app.chatroom.dialog2;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public static final PopupDismissListener INSTANCE = new PopupDismissListener();

    @Override
    public final void onDismiss() {
        if (ChatRoomMenuHelper.tipPopup != null) {
            ChatRoomMenuHelper.tipPopup = null;
        }
    }
}

/*
 * Closes the shared tip popup if it exists and is showing; FamilyLabelTipRunnable posts it five
 * seconds after the show, and it does nothing otherwise.
 */
package app.chatroom.dialog2;

import android.widget.PopupWindow;

public final class PopupDismissRunnable implements Runnable {
    public static final PopupDismissRunnable INSTANCE = new PopupDismissRunnable();

    @Override
    public final void run() {
        PopupWindow popupWindow = ChatRoomMenuHelper.tipPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            ChatRoomMenuHelper.tipPopup.dismiss();
        }
    }
}

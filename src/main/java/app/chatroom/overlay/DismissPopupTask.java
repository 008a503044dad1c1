/*
 * Posted by FloatIconPresenter 10500 ms after a first_show event to close the popup that
 * ImageRefreshTask opened; if the popup is already gone or was never created, it does nothing.
 */
package app.chatroom.overlay;

import android.widget.PopupWindow;

import app.chatroom.dialog2.ChatRoomMenuHelper;

/**
 * Dismisses the change-game popup if it is still showing.
 */
public final class DismissPopupTask implements Runnable
    {
        public static final DismissPopupTask INSTANCE = new DismissPopupTask();

        @Override
        public final void run()
        {
            PopupWindow popup = ChatRoomMenuHelper.changeGamePopup;

            if (popup != null && popup.isShowing())
            {
                ChatRoomMenuHelper.changeGamePopup.dismiss();
            }
        }
    }

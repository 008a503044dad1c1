/*
 * Posted 500 ms after a first_show event, it opens the change-game popup anchored on the float
 * icon with the stored message, unless the icon is null; HandlerCleanupOnDismissAlt clears the
 * shared handler when that popup is dismissed.
 */
package app.chatroom.overlay;

import android.widget.ImageView;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class ImageRefreshTask implements Runnable
    {
        public final FloatIconPresenter presenter;

        @Override
        public final void run()
        {
            FloatIconPresenter presenter = this.presenter;
            ImageView floatIcon = presenter.floatIcon;

            if (floatIcon != null)
            {
                ChatRoomMenuHelper.showChangeGamePopup(floatIcon, presenter.floatMessage, HandlerCleanupOnDismissAlt.INSTANCE);
            }
        }

        public ImageRefreshTask(FloatIconPresenter presenter) { this.presenter = presenter; }
    }

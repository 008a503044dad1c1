package app.chatroom.overlay;

import app.chatroom.gamepanel.DismissCallback;

/**
 * Removes pending callbacks when the popup is dismissed (second instance).
 */
public final class HandlerCleanupOnDismissAlt implements DismissCallback
    {
        public static final HandlerCleanupOnDismissAlt INSTANCE = new HandlerCleanupOnDismissAlt();

        @Override
        public final void onDismiss()
        {
            // Same cleanup as HandlerCleanupOnDismiss. This instance is passed only by
            // ImageRefreshTask for the automatic popup.
            FloatIconPresenter.mainHandler.removeCallbacksAndMessages(null);
        }
    }

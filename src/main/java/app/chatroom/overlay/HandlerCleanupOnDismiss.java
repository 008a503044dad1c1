/*
 * Passed by FloatIconClickListener when a tap opens the popup; clearing the shared handler also
 * cancels any pending timed dismiss.
 */
package app.chatroom.overlay;

import app.chatroom.gamepanel.DismissCallback;

/**
 * Removes pending callbacks when the popup is dismissed.
 */
public final class HandlerCleanupOnDismiss implements DismissCallback
    {
        public static final HandlerCleanupOnDismiss INSTANCE = new HandlerCleanupOnDismiss();

        @Override
        public final void onDismiss()
        {
            FloatIconPresenter.mainHandler.removeCallbacksAndMessages(null);
        }
    }

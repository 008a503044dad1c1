/*
 * Opens the change-game popup anchored on the float icon with the presenter's latest message; when
 * that popup is dismissed, HandlerCleanupOnDismiss clears the shared handler, dropping any pending
 * timed show or dismiss.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chatroom.dialog2.ChatRoomMenuHelper;

public final class FloatIconClickListener implements View.OnClickListener
    {
        public final FloatIconPresenter presenter;

        @Override
        public final void onClick(View v)
        {
            FloatIconPresenter presenter = this.presenter;
            ChatRoomMenuHelper.showChangeGamePopup(presenter.floatIcon, presenter.floatMessage, HandlerCleanupOnDismiss.INSTANCE);
        }

        public FloatIconClickListener(FloatIconPresenter presenter) { this.presenter = presenter; }
    }

/*
 * Forwards a tap to showExitDialog on the room view the presenter currently holds, looked up on
 * each tap; when the presenter is unbound, that view is the ChatRoomViewNope placeholder.
 */
package app.chatroom.overlay;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener
    {
        public final RoomHeaderPresenter presenter;

        @Override
        public final void onClick(View v)
        {
            BasePresenter presenter = this.presenter;

            if (presenter.getChatRoomView() != null)
            {
                presenter.getChatRoomView().showExitDialog();
            }
        }

        public ExitClickListener(RoomHeaderPresenter presenter) { this.presenter = presenter; }
    }

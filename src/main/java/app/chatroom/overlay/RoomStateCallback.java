/*
 * Receives the follow-state lookup for the room header and passes a non-null Boolean to
 * setFollowed; a null result leaves the header unchanged, and the error argument is not read.
 */
package app.chatroom.overlay;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class RoomStateCallback implements BooleanCallback
    {
        public final RoomHeaderPresenter presenter;

        @Override
        public final void onComplete(RequestError error, Object isFollow)
        {
            final RoomHeaderPresenter presenter = this.presenter;
            Boolean result = (Boolean)isFollow;

            if (result != null)
            {
                presenter.setFollowed(result);
            }
        }

        public RoomStateCallback(RoomHeaderPresenter presenter) { this.presenter = presenter; }
    }

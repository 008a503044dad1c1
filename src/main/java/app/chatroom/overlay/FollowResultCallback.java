/*
 * Applies the reply to the unfollow request sent by FollowClickListener. Only a true result clears
 * owner.verified and swaps in the follow icon, so the next tap takes the reportUser branch;
 * errors, false and null change nothing.
 */
package app.chatroom.overlay;

import app.chat.DrawableIds;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FollowResultCallback implements Callback
    {
        public final RoomHeaderPresenter presenter;

        @Override
        public final void onComplete(RequestError error, Object data)
        {
            final RoomHeaderPresenter presenter = this.presenter;
            Boolean result = (Boolean)data;

            if (result != null && (boolean)result)
            {
                presenter.owner.verified = false;
                presenter.followView.setImageResource(DrawableIds.ic_room_home_follow);
            }
        }

        public FollowResultCallback(RoomHeaderPresenter presenter) { this.presenter = presenter; }
    }

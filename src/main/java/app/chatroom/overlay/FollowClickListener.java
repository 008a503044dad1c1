/*
 * Handles a tap on the room owner's follow control. It logs the tap with the room id, then acts
 * only once owner data is loaded: when owner.verified is true it sends an unfollow under the
 * "chatroom" source, and FollowResultCallback handles the reply; otherwise it calls reportUser
 * with the room id.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import follow.FollowManager;

public final class FollowClickListener implements View.OnClickListener
    {
        public final RoomHeaderPresenter presenter;

        @Override
        public final void onClick(View v)
        {
            RoomHeaderPresenter presenter = this.presenter;
            String roomId = presenter.getChatRoomView().getRoomId();
            ChatRoomAnalytics.logFollowOwner(roomId);

            if (presenter.owner != null)
            {
                if (presenter.owner.verified)
                {
                    FollowManager.getInstance().unfollow(presenter.owner.id, "chatroom", new FollowResultCallback(presenter));
                }

                else
                {
                    presenter.reportUser(roomId);
                }
            }
        }

        public FollowClickListener(RoomHeaderPresenter presenter) { this.presenter = presenter; }
    }

/*
 * Handles the result of a follow request. On a true result it marks the room owner verified, swaps
 * the follow button to the followed image and removes tips of type 2 from the message list.
 */
package app.chatroom.overlay;

import app.chat.DrawableIds;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class FollowCallback implements Callback {
    public final RoomHeaderPresenter presenter;

    public FollowCallback(RoomHeaderPresenter roomHeaderPresenter) {
        this.presenter = roomHeaderPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        RoomHeaderPresenter roomHeaderPresenter = this.presenter;
        Boolean followed = (Boolean) result;
        Objects.requireNonNull(roomHeaderPresenter);
        // A null or false result leaves everything unchanged; the error argument is never read.
        if (followed != null && followed.booleanValue()) {
            roomHeaderPresenter.owner.verified = true;
            roomHeaderPresenter.followView.setImageResource(DrawableIds.ic_room_home_followed);
            if (roomHeaderPresenter.owner.verified) {
                roomHeaderPresenter.getChatRoomView().getMsgViewHelper().removeTipsMsg(2);
            }
        }
    }
}

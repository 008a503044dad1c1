/*
 * Delayed delivery of a matched ChatRoom: when run, it passes the room to the presenter's view
 * through onDataFetched.
 */
package app.match;

import com.brivotec.domain.ChatRoom;
import com.brivotec.video.chat.match.BaseMatchPresenter;
import com.simple.mvp.SafePresenter;

public final class RoomDeliveryRunnable implements Runnable {
    public final ChatRoomMatchPresenter presenter;
    public final ChatRoom room;

    @Override
    public final void run() {
        // The view is read when the runnable fires, not when it is posted.
        SafePresenter safePresenter = presenter;
        ((BaseMatchPresenter.BaseMatchMvpView) safePresenter.getView()).onDataFetched(room);
    }

    public RoomDeliveryRunnable(ChatRoomMatchPresenter chatRoomMatchPresenter, ChatRoom chatRoom) {
        this.presenter = chatRoomMatchPresenter;
        this.room = chatRoom;
    }
}

/*
 * Forwards the room from the user-settle request to the related-tab view's joined-room handler
 * while that view is attached, whether or not the request reported an error.
 */
package app.chat.list2;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchJoinedRoomCallback implements Callback<ChatRoom> {

    public final RelatedTabPresenter presenter;

    public FetchJoinedRoomCallback(RelatedTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, ChatRoom room) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().onFetchJoinedRoomComplete(room);
        }
    }
}

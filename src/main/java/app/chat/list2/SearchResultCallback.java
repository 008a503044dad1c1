/*
 * Reports a room search to its view while a view is attached: any error means failure, and
 * otherwise the rooms are passed as a success even if the list is empty.
 */
package app.chat.list2;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class SearchResultCallback implements Callback<List<ChatRoom>> {

    public final SearchChatRoomsPresenter presenter;

    public SearchResultCallback(SearchChatRoomsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, List<ChatRoom> rooms) {
        if (this.presenter.isViewAttached()) {
            if (error != null) {
                this.presenter.getView().onSearchFailure();
            } else {
                this.presenter.getView().onSearchSuccess(rooms);
            }
        }
    }
}

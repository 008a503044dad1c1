/*
 * Passes the empty-list tips text from a room list request to the list view, dropping it when no
 * view is attached anymore.
 */
package app.chat.list2;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class EmptyTipsCallback implements Callback<String> {

    public final ChatRoomListPresenter presenter;

    public EmptyTipsCallback(ChatRoomListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, String emptyTips) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().onEmptyTips(emptyTips);
        }
    }
}

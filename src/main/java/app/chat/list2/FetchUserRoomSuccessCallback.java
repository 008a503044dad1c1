/*
 * Reports the user's current room to the related-tab view only when the request succeeded and a
 * view is still attached, unlike FetchUserRoomCallback; failures are dropped silently.
 */
package app.chat.list2;

import com.brivotec.domain.ChatRoom;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchUserRoomSuccessCallback implements Callback<ChatRoom> {

    public final RelatedTabPresenter relatedTabPresenter;

    public FetchUserRoomSuccessCallback(RelatedTabPresenter relatedTabPresenter) {
        this.relatedTabPresenter = relatedTabPresenter;
    }

    @Override
    public final void onComplete(RequestError error, ChatRoom room) {
        if (this.relatedTabPresenter.isViewAttached() && error == null) {
            this.relatedTabPresenter.getView().onFetchUserChatRoom(room);
        }
    }
}

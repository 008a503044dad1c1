/*
 * Request callback that forwards one experience fetch result to the presenter's view, either as
 * success or as failure.
 */
package app.chatroom.exp;

import com.brivotec.domain.ChatRoomExp;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ExpFetchCallback implements Callback {
    public final ChatRoomExpPresenter presenter;

    public ExpFetchCallback(ChatRoomExpPresenter chatRoomExpPresenter) {
        this.presenter = chatRoomExpPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        // The result must be a ChatRoomExp or null; any other type makes the cast throw.
        ChatRoomExp chatRoomExp = (ChatRoomExp) result;
        // A null result counts as failure even with no error, so onGetExpFailed can receive a null
        // RequestError.
        if (requestError != null || chatRoomExp == null) {
            this.presenter.getView().onGetExpFailed(requestError);
        } else {
            this.presenter.getView().onGetExpSuccess(chatRoomExp);
        }
    }
}

/*
 * Request callback that passes one experience refresh result to the presenter's view as success or
 * failure, handled the same way as the fetch callback.
 */
package app.chatroom.exp;

import com.brivotec.domain.ChatRoomExp;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class ExpRefreshCallback implements Callback {
    public final ChatRoomExpPresenter presenter;

    public ExpRefreshCallback(ChatRoomExpPresenter chatRoomExpPresenter) {
        this.presenter = chatRoomExpPresenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        // The result must be a ChatRoomExp or null; any other type makes the cast throw.
        ChatRoomExp chatRoomExp = (ChatRoomExp) result;
        // A null result counts as failure even with no error, so onGetExpFailed may receive null.
        if (requestError != null || chatRoomExp == null) {
            this.presenter.getView().onGetExpFailed(requestError);
        } else {
            this.presenter.getView().onGetExpSuccess(chatRoomExp);
        }
    }
}

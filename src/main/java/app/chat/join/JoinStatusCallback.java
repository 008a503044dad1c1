package app.chat.join;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class JoinStatusCallback implements Callback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        // A failed request brings no status, and the button is left as it is.
        if (result == null) {
            return;
        }
        presenter.getView().onFetchUserJoinRoomStatusComplete(error, (Integer) result);
    }

    public JoinStatusCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}

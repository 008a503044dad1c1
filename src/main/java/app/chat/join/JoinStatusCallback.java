package app.chat.join;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class JoinStatusCallback implements Callback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        // The result is passed on as an Integer without checks, so null reaches the view as null.
        presenter.getView().onFetchUserJoinRoomStatusComplete(error, (Integer) result);
    }

    public JoinStatusCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}

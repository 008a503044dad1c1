/*
 * Finishes the joined-users load started in ChatRoomJoinPresenter by giving the view the list and
 * error, then hiding the loading indicator.
 */
package app.chat.join;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class JoinedUsersCallback implements Callback {
    final ChatRoomJoinPresenter presenter;

    @Override
    public final void onComplete(RequestError error, Object result) {
        List results = (List) result;
        presenter.getView().onFetchJoinedUsersComplete(error, results);
        // Runs whether or not the request failed, so the indicator shown in loadJoinedUsers is
        // always hidden after a reply.
        presenter.getView().dimissLoading();

    }

    public JoinedUsersCallback(ChatRoomJoinPresenter presenter) {
        this.presenter = presenter;
    }
}

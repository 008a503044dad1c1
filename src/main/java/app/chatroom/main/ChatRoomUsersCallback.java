/*
 * Receives the room's user list, caches each user in UserCache by id, then passes the same list to
 * the presenter's view.
 */
package app.chatroom.main;

import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class ChatRoomUsersCallback implements Callback {
    public final ChatRoomPresenter presenter;

    @Override
    @SuppressWarnings("unchecked")
    public final void onComplete(RequestError error, Object response) {
        ChatRoomPresenter presenter = this.presenter;
        List<User> users = (List<User>) response;
        // Runs before the view update, so getUser already finds these users by the time
        // onUpdateAllUsers runs.
        UserCache.instance.putUsers(users);
        presenter.getView().onUpdateAllUsers(users);
    }

    public ChatRoomUsersCallback(ChatRoomPresenter presenter) {
        this.presenter = presenter;
    }
}

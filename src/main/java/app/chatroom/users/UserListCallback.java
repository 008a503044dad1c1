/*
 * Handles one page of chat room users. It caches them in UserCache and writes the requested page
 * number into each user's ChatUserExtra level. It then hands the list to the presenter's view. The
 * page given at construction drives both the level value and the flag, not the clamped page sent
 * to the server.
 */
package app.chatroom.users;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chatroom.main.UserCache;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class UserListCallback implements Callback<List<User>> {

    public final UserListPresenter presenter;
    public final int  page;

    public UserListCallback(UserListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final void onComplete(RequestError requestError, List<User> users) {
        UserListPresenter presenter = this.presenter;
        int page = this.page;
        UserCache.instance.putUsers(users);
        // The loop is skipped for a null or empty list, but the list is still passed to the cache
        // and to the view.
        if (AppUtils.isNotEmptyCollection(users)) {
            Iterator<User> iterator = users.iterator();
            while (iterator.hasNext()) {
                iterator.next().getParcelable(ChatUserExtra.class).level = page;
            }
        }
        // The flag is true only for pages after the first. Page 2 gives true, while page 1 and
        // page 0 both give false.
        presenter.getView().onFetchUsers(users, page > 1);
    }
}

/*
 * Loads one page of the current user's friends from the server and hands the list, with any
 * request error, to the attached view. The call is queued asynchronously. Its JSON body passes
 * through the parser wrapper into an ArrayDataCallback, and that callback's result reaches the
 * inner Callback as a List.
 */
package app.friend.list;

import com.brivotec.chat.personal.friend.FriendListMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ArrayDataCallback;
import app.chat.api2.ContactStore;
import app.chat.api2.FriendRequestApi;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import net.valnelor.parse.JsonObjectParser;

import java.util.List;

public class FriendListPresenter extends SafePresenter<FriendListMvpView> {
    public FriendRequestApi loader;
    public ContactStore friendSource;


    public FriendListPresenter() {
        this.loader = new FriendRequestApi();
        this.friendSource = new ContactStore();
    }

    public void loadFriends(int page) {
        FriendRequestApi friendRequestApi = this.loader;
        // Needs a logged-in user, because getCurrentUser() is dereferenced without a check.
        String userId = UserSession.INSTANCE.getCurrentUser().id;


        ArrayDataCallback arrayDataCallback = new ArrayDataCallback(new Callback() {
            @Override
            public void onComplete(RequestError requestError, Object data) {
                List list = (List) data;
                // Runs when the queued request finishes, so the list and error arrive after
                // loadFriends has already returned.
                FriendListPresenter.this.getView().onLoadFriendListComplete(requestError, list);
            }
        }
        );

        friendRequestApi.createService().getFriends(userId, page).enqueue(new d.a.net.parse.JsonObjectParser<>(arrayDataCallback, JsonObjectParser.INSTANCE));
    }
}

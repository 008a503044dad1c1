/*
 * Presenter for the join dialog that owns the repository API shared by the click listeners and
 * loads the room's joined users.
 */
package app.chat.join;

import com.brivotec.chat.join.ChatRoomJoinMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.UserListPresenter;

public class ChatRoomJoinPresenter extends SafePresenter<ChatRoomJoinMvpView> {

    public UserListPresenter repo = new UserListPresenter();

    public void loadJoinedUsers(String roomId) {
        // The loading indicator shown here is dismissed in JoinedUsersCallback, so this call and
        // that one must stay paired.
        getView().showLoading();
        JoinedUsersCallback callback = new JoinedUsersCallback(this);
        repo.fetchFans(roomId, callback);
    }
}

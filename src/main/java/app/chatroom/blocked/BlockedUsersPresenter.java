/*
 * Presenter for the blocked-users list view; it holds the profile API instance that its fetch and
 * unblock callbacks report back through.
 */
package app.chatroom.blocked;

import com.brivotec.chat.chatroom.block.blocked.ChatBlockUsersMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ProfileApi;

public class BlockedUsersPresenter extends SafePresenter<ChatBlockUsersMvpView> {
    public ProfileApi blockApi = new ProfileApi();
}

/*
 * Presenter bound to the join-request view; the callbacks in this package read its view to hide
 * loading and report results.
 */
package app.chat.joinrequest;

import com.brivotec.chat.join.request.ChatRoomJoinRequestMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.UserListPresenter;

public class JoinRequestPresenter extends SafePresenter<ChatRoomJoinRequestMvpView> {
    public UserListPresenter service = new UserListPresenter();
}

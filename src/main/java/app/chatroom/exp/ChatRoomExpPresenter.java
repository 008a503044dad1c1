/*
 * Presenter for a ChatRoomExpMvpView; the fetch and refresh callbacks report their results to that
 * view through getView().
 */
package app.chatroom.exp;

import com.brivotec.chat.exp.ChatRoomExpMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ProfilePresenter;

public class ChatRoomExpPresenter extends SafePresenter<ChatRoomExpMvpView> {
    public ProfilePresenter expTracker = new ProfilePresenter();
}

/*
 * Presenter for the main chat room view, holding only a room repository used by other code.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;

public class MainChatRoomPresenter extends SafePresenter<MainChatRoomMvpView> {
    public RoomApi roomRepository = new RoomApi();
}

/*
 * Presenter for preparing a chat room, holding one RoomApi that is created with the presenter.
 */
package app.prepare;

import com.brivotec.chatroom.proxy.PrepareChatRoomMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;

public class PrepareChatRoomPresenter extends SafePresenter<PrepareChatRoomMvpView> {
    public RoomApi roomRequest = new RoomApi();
}

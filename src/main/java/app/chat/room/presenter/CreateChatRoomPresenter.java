/*
 * Presenter for a create-room view that holds one RoomUpdateApi; CreateRoomCallback,
 * UpdateRoomCallback and UpdateImageCallback report their results to its view.
 */
package app.chat.room.presenter;

import com.brivotec.chat.create.mvp.CreateChatRoomMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomUpdateApi;

public class CreateChatRoomPresenter extends SafePresenter<CreateChatRoomMvpView> {
    public RoomUpdateApi request;

    public CreateChatRoomPresenter() {
        this.request = new RoomUpdateApi();
    }
}

/*
 * Loads a chat room's guarder data: fetchGuarders queues a getGuarder request for the room id, has
 * the JSON parsed by GuarderParser and delivers the outcome to the attached view through
 * FetchCompleteCallback.
 */
package app.chatroom.guarder;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.chat.chatroom.view.protector.ChatRoomGuarderMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;
import app.parser.GuarderParser;

public class ProtectorDetailPresenter extends SafePresenter<ChatRoomGuarderMvpView> {

    public RoomApi repository;
    public ProtectorDetailPresenter() {
        this.repository = new RoomApi();
    }

    public void fetchGuarders(String chatroomId) {
        FetchCompleteCallback callback = new FetchCompleteCallback(this);
        this.repository.getService().getGuarder(chatroomId).enqueue(new JsonObjectParser<>(callback, GuarderParser.INSTANCE));
    }
}

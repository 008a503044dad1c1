package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.simple.mvp.SafePresenter;

import d.a.net.parse.JsonObjectParser;
import app.rank.api.RankApiService;
import app.chat.api2.ContactStore;
import app.chat.api2.RoomApi;
import d.a.callback.Callback;
import org.json.JSONObject;

import retrofit2.Call;
public class ChatRoomPresenter extends SafePresenter<ChatRoomInterfaceView> {
    public ContactStore giftModel = new ContactStore();
    public RankApiService contributionModel = new RankApiService();
    public RoomApi roomModel = new RoomApi();

    /**
     * Loads every user of the room; ChatRoomUsersCallback caches them in UserCache and passes them
     * on.
     */
    public void requestAllUsers(String roomId) {
        RoomApi model = this.roomModel;
        ChatRoomUsersCallback callback = new ChatRoomUsersCallback(this);
        Call call = model.getService().getRoomUsers(roomId);
        // The room API turns the "users" array of the response into the list the callback gets.
        Callback<JSONObject> userListCallback = (error, data) -> model.deliverUsers(data, callback);
        call.enqueue(new JsonObjectParser<>(userListCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    /** Reloads the room's info from the server; the view gets the fresh room (seat states, flags). */
    public void requestRoomInfo(String roomId) {
        roomModel.queryRoomStatus(roomId, (error, valid, room, user) -> {
            if (error == null && room != null && isViewAttached()) {
                getView().onUpdateRoomInfo(room);
            }
        });
    }
}

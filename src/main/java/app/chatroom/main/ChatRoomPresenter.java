package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.simple.mvp.SafePresenter;

import app.api.ChatroomInfoApi;
import d.a.net.parse.JsonObjectParser;
import app.rank.api.RankApiService;
import app.chat.api2.ContactStore;
import app.core.service.model.RoomApi;
import app.core.service.model.UserListCallback;

import retrofit2.Call;
public class ChatRoomPresenter extends SafePresenter<ChatRoomInterfaceView> {
    public ContactStore giftModel = new ContactStore();
    public RankApiService contributionModel = new RankApiService();
    public RoomApi roomModel = new RoomApi();

    /**
     * Loads every user of the room; ChatRoomUsersCallback caches them in UserCache and passes them
     * on.
     */
    public void requestAllUsers(String str) {
        ContactStore model = this.giftModel;
        ChatRoomUsersCallback callback = new ChatRoomUsersCallback(this);
        Call call = ((ChatroomInfoApi) model.getService()).getRoomUsers(str);
        // UserListCallback wraps the users callback together with the model.
        UserListCallback userListCallback = new UserListCallback(model, callback);
        call.enqueue(new JsonObjectParser<>(userListCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}

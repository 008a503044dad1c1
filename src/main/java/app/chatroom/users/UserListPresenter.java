/*
 * Loads chat room users page by page through RoomApi and delivers them to a ChatRoomUserView via
 * UserListCallback.
 */
package app.chatroom.users;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomApi;
import app.chat.api2.ServiceDelegateCallback;
import d.a.net.parse.JsonObjectParser;

import retrofit2.Call;
public class UserListPresenter extends SafePresenter<ChatRoomUserView> {
    public RoomApi repository;

    public UserListPresenter() {
        this.repository = new RoomApi();
    }

    public void loadUsers(String roomId, int page) {
        RoomApi api = this.repository;
        // The callback keeps the caller's page unchanged. Page 0 is therefore requested from the
        // server as 1 but reported to the view as page 0.
        UserListCallback callback = new UserListCallback(this, page);
        // the server pages start at 1
        int pageIndex = Math.max(page, 1);
        Call call = api.getService().getChatroomUsers(roomId, "users", pageIndex);
        ServiceDelegateCallback delegate = new ServiceDelegateCallback(api, callback);
        // enqueue runs the request asynchronously. The response is parsed by the JSON object
        // parser and reaches the callback through ServiceDelegateCallback.
        call.enqueue(new JsonObjectParser<>(delegate, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}

package app.chat.list2;

import com.brivotec.chat.list.mvp.ChatRelatedTabView;

import app.api.SettleApi;
import app.chat.api2.JoinRoomCallback;
import app.chat.api2.RoomApi;
import app.chat.api2.UserListPresenter;
import app.mvp.Releasable;
import d.a.net.ApiProvider;
import app.net.handler.ObjectResponseHandler;
import app.net.parse.JsonObjectParser;

public class RelatedTabPresenter extends Releasable<ChatRelatedTabView> {
    public UserListPresenter userRoomRepository = new UserListPresenter();
    public RoomApi roomRepository = new RoomApi();

    /**
     * The room from this fetch goes through JoinRoomCallback to onFetchJoinedRoomComplete, while
     * attached, even when an error is set.
     */
    public void loadUserRoom(String model) {
        ApiProvider provider = this.userRoomRepository;
        FetchJoinedRoomCallback callback = new FetchJoinedRoomCallback(this);
        s.d_2 call = ((SettleApi) provider.getApi()).fetchUserChatroom(model);
        JoinRoomCallback joinRoomCallback = new JoinRoomCallback(callback, model);
        call.m(new ObjectResponseHandler<>(joinRoomCallback, JsonObjectParser.INSTANCE));
    }

    /**
     * This current-room result goes to onFetchUserChatRoom, and only on success.
     */
    public void loadJoinedRooms() {
        this.roomRepository.fetchCurrentRoom(new FetchUserRoomSuccessCallback(this));
    }
}

/*
 * Fetches room data for the related tab through two repositories and reports it through callbacks
 * from this package.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.ChatRelatedTabView;

import app.api.SettleApi;
import app.chat.api2.JoinRoomCallback;
import app.chat.api2.RoomApi;
import app.chat.api2.UserListPresenter;
import com.simple.mvp.Releasable;
import d.a.net.ApiProvider;
import net.valnelor.parse.JsonObjectParser;

import retrofit2.Call;
public class RelatedTabPresenter extends Releasable<ChatRelatedTabView> {
    public UserListPresenter userRoomRepository = new UserListPresenter();
    public RoomApi roomRepository = new RoomApi();

    /**
     * Sends the settle request for model and wraps the reply in JoinRoomCallback, which also
     * receives model, before it is parsed as a JSON object; the result reaches the view's
     * joined-room handler.
     */
    public void loadUserRoom(String model) {
        ApiProvider provider = this.userRoomRepository;
        FetchJoinedRoomCallback callback = new FetchJoinedRoomCallback(this);
        Call call = ((SettleApi) provider.getApi()).getUserSettle(model);
        JoinRoomCallback joinRoomCallback = new JoinRoomCallback(callback, model);
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(joinRoomCallback, JsonObjectParser.INSTANCE));
    }

    /**
     * Asks for the current room; only a successful answer reaches the view's user-room handler.
     */
    public void loadJoinedRooms() {
        this.roomRepository.fetchCurrentRoom(new FetchUserRoomSuccessCallback(this));
    }
}

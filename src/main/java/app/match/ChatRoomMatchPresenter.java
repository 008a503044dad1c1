/*
 * Match presenter for chat rooms: fetchMatch requests a matched room through BlueApi, and
 * RoomFetchCallback then reports the room or a failure to the view.
 */
package app.match;

import com.brivotec.domain.ChatRoom;
import com.brivotec.video.chat.match.BaseMatchPresenter;

import app.api.BlueApi;
import app.live.network.DataFieldCallback;
import app.live.network.GiftRepository;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

public class ChatRoomMatchPresenter extends BaseMatchPresenter<ChatRoom> {
    public final GiftRepository dataSource = new GiftRepository();

    /**
     * The response passes through JsonObjectParser and DataFieldCallback before RoomFetchCallback
     * receives it as a JSONObject.
     */
    @Override
    public void fetchMatch() {
        ApiProvider dataSource = this.dataSource;
        RoomFetchCallback callback = new RoomFetchCallback(this);
        ((BlueApi) dataSource.createService()).loadMatchChatroom().enqueue(new JsonObjectParser<>(new DataFieldCallback(callback), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}

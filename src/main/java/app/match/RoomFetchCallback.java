/*
 * Turns the match response into a ChatRoom, then either reports failure to the view at once or
 * delivers the room 2000 ms later through RoomDeliveryRunnable.
 */
package app.match;

import com.brivotec.domain.ChatRoom;

import app.parser.ChatRoomParser;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class RoomFetchCallback implements Callback {
    public final ChatRoomMatchPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        ChatRoomMatchPresenter presenter = this.presenter;
        JSONObject json = (JSONObject) object;
        // requestError is never read; a failed request is detected only by the parsed room lacking
        // a room id.
        ChatRoom room = ChatRoomParser.INSTANCE.parse(json);
        if (!room.hasRoomId()) {
            presenter.getView().onFetchFailed();
        } else {
            // Hand the matched room to the view after a short delay
            presenter.handler.postDelayed(new RoomDeliveryRunnable(presenter, room), 2000L);
        }
    }

    public RoomFetchCallback(ChatRoomMatchPresenter chatRoomMatchPresenter) {
        this.presenter = chatRoomMatchPresenter;
    }
}

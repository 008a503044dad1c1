/*
 * Handles the joinChatroom response for ChatRoomInfoPresenter. A failure shows a toast and exits
 * the room, and a success passes the reward figures from the response to the view. A call with
 * neither an error nor data does nothing.
 */
package app.chatroom.event;

import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class JoinRoomCallback implements Callback<JSONObject> {
    public final ChatRoomInfoPresenter presenter;

    public JoinRoomCallback(ChatRoomInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError exception, JSONObject data) {
        ChatRoomInfoPresenter presenter = this.presenter;
        if (exception != null) {
            int messageRes;
            // Known status codes pick a specific string resource; any other code shows the generic
            // connection-failed text.
            switch (exception.statusCode) {
                case 81014:
                    messageRes = StringResources.room_passcode_is_wrong;
                    break;
                case 81024:
                    messageRes = StringResources.baned_by_room;
                    break;
                case 81025:
                    messageRes = StringResources.joiner_limit_up;
                    break;
                default:
                    messageRes = StringResources.connection_failed;
                    break;
            }
            ChatRoomMenuHelper.showToast(messageRes);
            // The view may have detached while the request was in flight, so the exit is guarded.
            if (presenter.isViewAttached()) {
                presenter.getView().exitRoom();
            }
        } else if (data != null) {
            JSONObject optJSONObject = data.optJSONObject("data");
            // Each figure stays 0 when the data object is missing, and optInt also returns 0 for
            // an absent key.
            int firstTimeTokens = 0;
            int checkinTokens = 0;
            int combo = 0;
            if (optJSONObject != null) {
                firstTimeTokens = optJSONObject.optInt("first_time_tokens");
                checkinTokens = optJSONObject.optInt("checkin_tokens");
                combo = optJSONObject.optInt("combo");
            }
            presenter.getView().onJoinRoomSuccess(firstTimeTokens, checkinTokens, combo);
        }
    }
}

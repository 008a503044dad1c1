/*
 * Parses the user object of a room system event and posts it to the room view through the
 * handler's viewRef, together with the payload and the message. There, SystemMessageCallback picks
 * the view method for the event's method.
 */
package app.chatroom.event.message;

import com.brivotec.user.domain.User;

import app.message.json.JsonIncomeMessage;
import app.user.parse.UserParser;

import org.json.JSONObject;

public final class UserMessageTask implements Runnable {
    public final MicEventHandler view;
    public final JSONObject data;
    public final JsonIncomeMessage message;

    public UserMessageTask(MicEventHandler view, JSONObject data, JsonIncomeMessage message) {
        this.view = view;
        this.data = data;
        this.message = message;
    }

    @Override
    public final void run() {
        MicEventHandler presenter = this.view;
        JSONObject jsonObject = this.data;
        JsonIncomeMessage incomeMessage = this.message;

        User user = UserParser.instance.parse(jsonObject.optJSONObject("user"));

        presenter.viewRef.postCallback(
                new SystemMessageCallback(presenter, incomeMessage, user, jsonObject)
        );
    }
}

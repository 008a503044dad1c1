/*
 * Posts a notification for a chat message. The current session user's id and a normalized receiver
 * id go to the service call, and the message's sender, receiver, content, type and flag go in a
 * JSON body. The request is enqueued, and its response is handled only by the parser and the
 * success-code filter, so the caller gets no result.
 */
package app.chat.message2;

import d.a.net.ApiProvider;

import app.chat.message3.Message;

import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.chat.api2.SuccessCodeFilter;
import app.chat.api2.UserLookupService;
import app.user.UserSession;

import org.json.JSONObject;

/**
 * Sender
 * <p/>
 * Send message to remote user
 */
public class MessageSender {

    public UserLookupService api;

    public MessageSender() {
        this.api = new UserLookupService();
    }

    public void sendMessage(Message message, String msgFlag) {
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        String receiverId = "";
        // The receiver id is the absolute value of the numeric remote id, so "-42" becomes "42". A
        // non-numeric id leaves it empty, and the request is still sent. The body's receiver_id
        // keeps the raw value "-42".
        try {
            receiverId = String.valueOf(Math.abs(Integer.parseInt(message.remoteId)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "sender_id", message.selfId);
        AppUtils.putJsonSafely(body, "receiver_id", message.remoteId);
        AppUtils.putJsonSafely(body, "msg", message.content);
        AppUtils.putJsonSafely(body, "msg_type", message.type);
        AppUtils.putJsonSafely(body, "msg_flag", msgFlag);

        UserLookupService api = this.api;
        api.getService().sendNotification(userId, receiverId, ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>(null, new SuccessCodeFilter(api)));
    }
}

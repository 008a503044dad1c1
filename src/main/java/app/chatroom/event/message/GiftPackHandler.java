/*
 * Turns gift pack (red pocket) messages into view calls, using the parsed owner's ChatUserExtra
 * fields to carry the numbers. For "gift_pack_send", the pack id goes into coins. For
 * "gift_pack_receive", the received coin amount goes into score, and the sender is parsed from
 * gift_pack_sender.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.user.parse.UserParser;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public final class GiftPackHandler implements MessageHandler<ChatRoomInterfaceView> {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        if (msg == null) return;
        // The owner is parsed before the method check, so a message with a null method is still
        // parsed and then dropped.
        User owner = UserParser.instance.parse(((JSONObject) msg.data).optJSONObject("user"));

        if (msg.method == null) return;
        switch (msg.method) {
            case "gift_pack_send":
                // Here coins carries the pack id, not a coin amount.
                owner.getParcelable(ChatUserExtra.class).coins = ((JSONObject) msg.data).optInt("gift_pack_id");
                if (view != null) view.onRedPocketSend(owner);
                break;

            case "gift_pack_receive":
                User user = UserParser.instance.parse(((JSONObject) msg.data).optJSONObject("gift_pack_sender"));
                // For example, gift_pack_receive_coin 50 sets the owner's score to 50 before the
                // view is called.
                owner.getParcelable(ChatUserExtra.class).score = ((JSONObject) msg.data).optInt("gift_pack_receive_coin");
                if (view != null){ view.onRedPocketReceive(owner, user);}// 红包接收
                break;
        }
    }
}

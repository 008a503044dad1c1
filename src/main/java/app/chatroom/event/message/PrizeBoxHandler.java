/*
 * Builds a ChatPrizeBox from the "rocket" object of the message data and shows it through
 * onPrizeBox. A message with null data returns early, before the view is touched.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.domain.ChatPrizeBox;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class PrizeBoxHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data == null) {
            return;
        }
        JSONObject rocketJson = data.optJSONObject("rocket");
        ChatPrizeBox prizeBox = ChatPrizeBox.fromJson(rocketJson);
        view.onPrizeBox(prizeBox);
    }
}

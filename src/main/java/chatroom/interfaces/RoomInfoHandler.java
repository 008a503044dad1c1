/*
 * Handles an incoming chat room message by casting the room interface to
 * AlaskaChatRoomViewInterface and the message data to a JSONObject. When data is present it reads
 * the guest and boss objects with optJSONObject.
 */
package chatroom.interfaces;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.chatroom.AlaskaChatRoomViewInterface;

import app.chatroom.event.message.MessageHandler;
import app.message.json.JsonIncomeMessage;

import org.json.JSONObject;

public class RoomInfoHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView roomInterface, JsonIncomeMessage message) {
        // Throws ClassCastException if the view is not an AlaskaChatRoomViewInterface.
        AlaskaChatRoomViewInterface alaskaChatRoomView = (AlaskaChatRoomViewInterface) roomInterface;
        JSONObject roomData = (JSONObject) message.data;
        if (roomData != null) {
            roomData.optJSONObject("guest");
            roomData.optJSONObject("boss");
        }
    }
}

/*
 * Contract for applying one incoming room message to the room view, with the handler looked up by
 * message method.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.message.json.JsonIncomeMessage;

public interface MessageHandler<T extends ChatRoomInterfaceView> {

    void handle(T callback, JsonIncomeMessage message);
}

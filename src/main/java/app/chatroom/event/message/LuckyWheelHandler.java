/*
 * Parses roulette messages with the shared RouletteParser. It passes the method name together with
 * the parsed result to onLuckyWheel, so one view call covers join, countdown and round events.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.parser.RouletteParser;

import org.json.JSONObject;

import app.message.json.JsonIncomeMessage;

public class LuckyWheelHandler implements MessageHandler {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        JSONObject data = (JSONObject) msg.data;
        if (data != null) {
            RouletteParser parser = RouletteParser.getInstance();
            view.onLuckyWheel(msg.method, parser.parse(data));
        }
    }
}

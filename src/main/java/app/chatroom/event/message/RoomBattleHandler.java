/*
 * Forwards each room battle message unparsed to the view's onUpdateRoomBattle. Nothing happens
 * when the view is null, and neither the method nor the data is checked here.
 */
package app.chatroom.event.message;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;

import app.message.json.JsonIncomeMessage;

/**
 * 房间PK接收消息处理
 */
public final class RoomBattleHandler implements MessageHandler<ChatRoomInterfaceView> {

    @Override
    public void handle(ChatRoomInterfaceView view, JsonIncomeMessage msg) {
        if (view != null) {
            view.onUpdateRoomBattle(msg);
        }
    }
}

/*
 * Handles a click that takes a room from game mode back to chat: it posts a "hide" event, asks the
 * server to end the game for the stored room id, and, if a floating room view is showing a game,
 * logs a change from that game to "chat".
 */
package app.chatroom.gamepanel;

import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.model.StringPair;
import d.a.net.parse.JsonObjectParser;

import com.brivotec.domain.ChatRoomGame;

import org.greenrobot.eventbus.EventBus;
public final class ChatModeSwitchListener implements View.OnClickListener {
    public final String roomId;

    @Override
    public final void onClick(View view) {
        String roomId = this.roomId;
        EventBus.getDefault().post(new StringPair("hide"));
        // The parser gets a null callback, so the end-game response is not delivered anywhere.
        GameLauncher.gamePresenter.gameService.getService().endGame(roomId).enqueue(new JsonObjectParser<>(null, net.valnelor.parse.JsonObjectParser.INSTANCE));
        if (ChatRoomFloatManager.getInstance().hasRoomView()) {
            ChatRoomGame chatRoomGame = ((BaseChatRoomMode) ChatRoomFloatManager.getInstance().roomView.getModeView()).game;
            if (chatRoomGame != null) {
                ChatRoomAnalytics.logChangeRoomModel(ChatRoomFloatManager.getInstance().getChatRoom().roomId, chatRoomGame.gameId, "chat");
            }
        }
    }

    public ChatModeSwitchListener(String roomId) {
        this.roomId = roomId;
    }
}

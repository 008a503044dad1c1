package app.chatroom.gamepanel;

import android.view.View;

import app.api.ChatroomApi;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.model.StringPair;
import app.net.adapter.ResponseCallback;
import app.net.parse.JsonObjectParser;

import com.brivotec.domain.ChatRoomGame;

/**
 * Confirm action that returns a game room to chat mode. It hides the panel, ends the game on the
 * server and logs the change.
 */
public final class ChatModeSwitchListener implements View.OnClickListener {
    public final String roomId;

    @Override
    public final void onClick(View view) {
        String str = this.roomId;
        l.a.a.c.b().f(new StringPair("hide"));
        ((ChatroomApi) GameLauncher.gamePresenter.gameService.getService()).endGame(str).m(new ResponseCallback<>(null, JsonObjectParser.INSTANCE));
        if (ChatRoomFloatManager.getInstance().hasRoomView()) {
            ChatRoomGame chatRoomGame = ((BaseChatRoomMode) ChatRoomFloatManager.getInstance().roomView.getModeView()).game;
            if (chatRoomGame != null) {
                ChatRoomAnalytics.logChangeRoomModel(ChatRoomFloatManager.getInstance().getChatRoom().roomId, chatRoomGame.gameId, "chat");
            }
        }
    }

    public ChatModeSwitchListener(String str) {
        this.roomId = str;
    }
}

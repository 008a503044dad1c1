/*
 * Handles a click that switches a room to a chosen game: it posts a "hide" event and a
 * "stop_room_battle" event, has the shared presenter send the game type for the room, and, when a
 * floating room view already shows a game, logs a change from that game's id to the new one.
 */
package app.chatroom.gamepanel;

import android.view.View;

import com.brivotec.domain.ChatRoomGame;

import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.battle.RoomBattleEvent;
import app.chatroom.battle.RoomPkListener;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.model.StringPair;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class GameEnterListener implements View.OnClickListener {
    public final ChatRoomGame game;
    public final String roomId;

    @Override
    public final void onClick(View view) {
        String roomId = this.roomId;
        ChatRoomGame chatRoomGame = this.game;
        EventBus.getDefault().post(new StringPair("hide"));
        // Only checks that the listener singleton exists; a null there throws before any battle
        // event is posted.
        Objects.requireNonNull(RoomPkListener.INSTANCE);
        EventBus.getDefault().post(new RoomBattleEvent("stop_room_battle"));
        GameLauncher.gamePresenter.sendGameType(roomId, chatRoomGame);
        if (ChatRoomFloatManager.getInstance().hasRoomView()) {
            ChatRoomGame oldGame = ((BaseChatRoomMode) ChatRoomFloatManager.getInstance().roomView.getModeView()).game;
            if (oldGame != null) {
                ChatRoomAnalytics.logChangeRoomModel(ChatRoomFloatManager.getInstance().getChatRoom().roomId, oldGame.gameId, chatRoomGame.gameId);
            }
        }
    }

    public GameEnterListener(String roomId, ChatRoomGame chatRoomGame) {
        this.roomId = roomId;
        this.game = chatRoomGame;
    }
}

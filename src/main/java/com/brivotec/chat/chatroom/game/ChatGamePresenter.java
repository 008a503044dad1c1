/*
 * Presenter for chat-room games that builds a game service and an update API and can tell the
 * server which game a room starts. SimpleChatGameView gives empty bodies for both view callbacks,
 * so a subclass can override just one.
 */
package com.brivotec.chat.chatroom.game;

import com.brivotec.domain.ChatRoomGame;
import com.simple.mvp.SafePresenter;

import d.a.net.parse.JsonObjectParser;
import app.parser.ContextUtils;
import app.chat.api2.RoomChatService;
import app.chat.api2.HostSeatListener;
import app.chat.api2.RoomUpdateApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import follow.FollowManager;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class ChatGamePresenter extends SafePresenter<ChatGameView> {
    public RoomChatService gameService;
    public RoomUpdateApi gameRepository;

    public ChatGamePresenter() {
        FollowManager.getInstance().getSource();
        this.gameService = new HostSeatListener();
        this.gameRepository = new RoomUpdateApi();
    }

    /**
     * Sends {"game_type": gameId} as the JSON body of the room's start-game call. The reply is
     * only parsed for status, and no view callback follows. A null game fails with
     * NullPointerException before any request.
     */
    public void sendGameType(String roomId, ChatRoomGame game) {
        RoomChatService roomChatService = this.gameService;
        String gameId = game.gameId;
        Objects.requireNonNull(roomChatService);
        JSONObject params = new JSONObject();
        ContextUtils.putJsonSafely(params, "game_type", gameId);
        roomChatService.getApi().startGame(roomId, ApiProvider.buildJsonBody(params)).enqueue(new JsonObjectParser<>(null, StatusParser.INSTANCE));
    }

    public interface ChatGameListener {
    }

    public interface ChatGameCallback {
    }

    public static abstract class SimpleChatGameView implements ChatGameView {
        @Override
        public void onConsumptionGuide(boolean show, JSONObject data) {
        }

        @Override
        public void onFetchGames(List<ChatRoomGame> list) {
        }
    }
}

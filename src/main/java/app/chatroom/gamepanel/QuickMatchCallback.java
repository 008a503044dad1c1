/*
 * Handles the room-search response from quickMatch and picks the room to open. A non-empty list
 * opens its first room. An empty one falls back to the user's owned room, loading it from storage
 * if it is not cached; if there is none, it creates a game room on the server and leaves opening
 * to RoomCreateCallback. Before an owned room is reused, a game from the shared config is attached
 * to it.
 */
package app.chatroom.gamepanel;

import d.a.net.parse.JsonObjectParser;

import android.text.TextUtils;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;

import app.api.ChatroomInfoApi;
import app.chat.api2.RoomDetailCallback;
import app.chat3.OwnedRoomStore;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class QuickMatchCallback implements Callback {
    public final ChatGamePresenter.ChatGameCallback callback;

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        // The casts expect the parser to deliver a list of rooms and the callback to be the
        // MatchTypeHolder that quickMatch creates.
        List<ChatRoom> list = (List) result;
        ChatGamePresenter.ChatGameCallback gameCallback = this.callback;
        if (gameCallback != null) {
            MatchTypeHolder matchTypeHolder = (MatchTypeHolder) gameCallback;
            String gameType = matchTypeHolder.gameType;
            String matchTag = matchTypeHolder.matchTag;
            ChatRoom ownedRoom = null;
            if (AppUtils.isEmptyCollection(list)) {
                // No room matched: reuse the user's own room, or create one
                OwnedRoomStore instance = OwnedRoomStore.instance;
                // Once a load returns a room it stays cached on the store, so later empty searches
                // skip loading it again.
                if (instance.ownedRoom == null) {
                    instance.ownedRoom = OwnedRoomStore.loadRoom("owned_room");
                }
                ChatRoom storedRoom = instance.ownedRoom;
                // A stored room without a room id counts as no room, so a new one is created.
                if (storedRoom != null && storedRoom.hasRoomId()) {
                    ownedRoom = storedRoom;
                }
                if (ownedRoom == null) {
                    MatchTargetHolder matchTargetHolder = new MatchTargetHolder(matchTag);
                    ApiProvider api = GameLauncher.gamePresenter.gameRepository;
                    RoomCreateCallback roomCreateCallback = new RoomCreateCallback(matchTargetHolder);
                    Objects.requireNonNull(api);
                    // Request body example: for gameType "ludo" it holds type "game" and game_type
                    // "ludo"; an empty gameType sends only type "game".
                    JSONObject newJsonPair = CommonUtils.newJsonPair("type", "game");
                    if (!TextUtils.isEmpty(gameType)) {
                        AppUtils.putJsonSafely(newJsonPair, "game_type", gameType);
                    }
                    ((ChatroomInfoApi) api.getService()).createChatroom(ApiProvider.buildJsonBody(newJsonPair)).enqueue(new JsonObjectParser<>(new RoomDetailCallback(roomCreateCallback), net.valnelor.parse.JsonObjectParser.INSTANCE));
                    return;
                }
                GameConfigHolder gameConfigHolder = GameConfigHolder.instance;
                ChatRoomGame chatRoomGame = null;
                GameConfig gameConfig = gameConfigHolder.config;
                if (gameConfig != null && !AppUtils.isEmptyCollection(gameConfig.mobaGameList)) {
                    // With a game type, the first config game with that gameId is attached, or
                    // none if no id matches; without one, a random config game is picked. If the
                    // config is missing or its list is empty, the room gets no game.
                    if (!TextUtils.isEmpty(gameType)) {
                        Iterator<ChatRoomGame> iterator = gameConfigHolder.config.mobaGameList.iterator();
                        ChatRoomGame matchedGame = null;
                        while (iterator.hasNext()) {
                            ChatRoomGame next = iterator.next();
                            if (gameType.equals(next.gameId)) {
                                matchedGame = next;
                                break;
                            }
                        }
                        chatRoomGame = matchedGame;
                    } else {
                        // Example: with three config games, nextInt(3) returns 0, 1 or 2, each a
                        // valid index into the list.
                        chatRoomGame = gameConfigHolder.config.mobaGameList.get(new Random().nextInt(gameConfigHolder.config.mobaGameList.size()));
                    }
                }
                storedRoom.matchedGame = chatRoomGame;
                ownedRoom = storedRoom;
            } else {
                // Only the first result is used, and it is marked as coming from the room list.
                ownedRoom = list.get(0);
                ownedRoom.fromRoomList = true;
            }
            GameLauncher.openRoomDelayed(ownedRoom, matchTag);
        }
    }

    public QuickMatchCallback(ChatGamePresenter.ChatGameCallback chatGameCallback) {
        this.callback = chatGameCallback;
    }
}

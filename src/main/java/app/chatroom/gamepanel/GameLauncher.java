/*
 * Static entry points that start games and open rooms, sharing one ChatGamePresenter and one
 * main-thread handler. handleGameClick routes a game by its type to quick matching, the follow
 * listener or a deeplink event. quickMatch asks the server for rooms and hands the list to
 * QuickMatchCallback, which opens a found room or falls back to the user's own room or a new one.
 * Room openings in this package go through openRoomDelayed, which runs RoomOpenRunnable after half
 * a second.
 */
package app.chatroom.gamepanel;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;

import app.api.ChatroomApi;
import app.chat.StringResources;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.dialog2.CommonDialog;
import app.chatroom.model.EventCode;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import app.parser.AppUtils;
import app.parser.ChatRoomListParser;
import ui.tabs.ActivityHolder;
import follow.FollowManager;
import follow.RoomListener;

import org.greenrobot.eventbus.EventBus;
public class GameLauncher {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared with the click listeners and callbacks in this package, which reach its services and
     * sendGameType through this field.
     */
    public static ChatGamePresenter gamePresenter = new ChatGamePresenter();

    /**
     * The click is logged under "click_game_v2" only when countryCode is non-empty. Types other
     * than the four cases do nothing, and "single" and "cocos" go no further when no follow
     * listener is set.
     */
    public static void handleGameClick(ChatRoomGame game, String postfix, String countryCode) {
            if (!TextUtils.isEmpty(countryCode)) {
                Bundle bundle = CommonUtils.newBundleTwo("game_type", game.gameId, "pos", postfix);
                bundle.putString("style", countryCode);
                ChatRoomAnalytics.logEvent("click_game_v2", bundle);
            }
        switch (game.type){
            case "moba": {
                GameLauncher.quickMatch(game.gameId, postfix);
                break;
            }
            case "single": {
                ChatRoomAnalytics.logGameClick(postfix,game.gameId,"");
                RoomListener roomListener = FollowManager.getInstance().listener;
                if (roomListener!=null){
                    roomListener.onGame(game);
                }
                break;
            }
            case "cocos": {
                GameLauncher.launchCocosGame(game, postfix);
                break;
            }
            case "deeplink": {
                EventBus.getDefault().post(new EventCode(2, game.url));
            }
        }
    }

    public static void quickMatch(String gameType, String pos) {
        // Example: "rand_quick" becomes "", so the tag is "quickly_match_games" and the request
        // names no game, which lets QuickMatchCallback pick a random configured game if it falls
        // back to the user's room.
        if ("rand_quick".equals(gameType)) {
            gameType = "";
        }
        String key = TextUtils.isEmpty(gameType) ? "quickly_match_games" : CommonUtils.concatTriple(pos, "_", gameType);
        ChatGamePresenter presenter = GameLauncher.gamePresenter;
        MatchTypeHolder matchTypeHolder = new MatchTypeHolder(gameType, key);
        ApiProvider api = presenter.gameService;
        QuickMatchCallback quickMatchCallback = new QuickMatchCallback(matchTypeHolder);
        String params = api.buildMatchParams(gameType);
        ((ChatroomApi) api.getService()).matchRooms(params).enqueue(new JsonObjectParser<>(quickMatchCallback, ChatRoomListParser.INSTANCE));
    }

    public static void launchCocosGame(ChatRoomGame game, String postfix) {
        String url = "";
        // A null game still calls onJoin, with an empty url.
        if (game != null) {
            url = game.channel;
            ChatRoomAnalytics.logGameClick(postfix,game.gameId,"");
        }
        RoomListener roomListener = FollowManager.getInstance().listener;
        if (roomListener!=null){
            roomListener.onJoin(url);
        }
    }

    public static void showSwitchToChatDialog(String roomId) {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // Nothing is shown when no activity is current or it is finishing, since the dialog needs
        // a live activity.
        if (activity != null && !activity.isFinishing()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.content = activity.getString(StringResources.game_to_chat_mode_tip);
            CommonDialog dlg = builder.build();
            dlg.clickListener = new ChatModeSwitchListener(roomId);
            AppUtils.showDialog(dlg);
        }
    }

    public static void openRoomDelayed(ChatRoom room, String tag) {
        // The room is entered 500 ms later on the main thread, and only if an activity is current
        // at that moment.
        handler.postDelayed(new RoomOpenRunnable(room, tag), 500);
    }

}

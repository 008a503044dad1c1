/*
 * Drives the chat room's bottom game entry button and reacts to game selections. bindView
 * registers with EventBus, wires the button to GameDialogClickListener, reads the shared
 * GameConfig once and shows the button only if that config lists single or moba games. Each
 * GameState posted on the main thread is routed by game type: moba switches the room mode, either
 * directly or after a confirmation dialog; single games go to the follow listener or a web dialog;
 * the other handled cases end in the switch-to-chat dialog. getGameList and getRecommendedGames
 * build lists from the same config, and unbindView clears the handler and unregisters.
 */
package app.chatroom.overlay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.game.ChatGamePresenter;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.web.ChatWvDialogController;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;

import app.chat.R;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.dialog2.CommonDialog;
import app.chatroom.gamepanel.GameConfigHolder;
import app.chatroom.gamepanel.GameEnterListener;
import app.chatroom.gamepanel.GameLauncher;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.model.GameState;
import app.parser.AppUtils;
import follow.FollowManager;
import follow.RoomListener;
import ui.tabs.ActivityHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class GameEntryPresenter extends BasePresenter {

    public GameConfig gameConfig;
    public View gameEntryView;
    public DialogFragment dialog;
    public ChatWvDialogController webDialogController = new ChatWvDialogController();
    public Handler handler = new Handler(Looper.getMainLooper());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GameState state) {
        // A state without a game is ignored completely, and any open dialog stays as it is.
        if (state.game == null) {
            return;
        }

        // Any dialog still attached is closed before the new selection is acted on.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }

        ChatRoomGame game = state.game;
        switch (game.type) {
            case "moba":
                if (!game.fullscreen) {
                    String roomId = getChatRoomView().getRoomId();
                    boolean enabled = state.enabled;
                    ChatGamePresenter gamePresenter = GameLauncher.gamePresenter;

                    // With enabled false the mode switch is sent at once; with it true the user
                    // confirms first, and GameEnterListener carries the room id and game into the
                    // dialog.
                    if (!enabled) {
                        if (ChatRoomFloatManager.getInstance().hasRoomView()) { // 上报模式切换
                            BaseChatRoomMode chatRoomMode = (BaseChatRoomMode) ChatRoomFloatManager.getInstance().roomView.getModeView();
                            ChatRoomGame oldGame = chatRoomMode.game;
                            // The switch is logged only when a floating room view exists and its
                            // mode already has a game, so both the old and the new game id are
                            // known.
                            if (oldGame != null) {
                                ChatRoomAnalytics.logChangeRoomModel(ChatRoomFloatManager.getInstance().getChatRoom().roomId, oldGame.gameId, game.gameId);
                            }
                        }

                        GameLauncher.gamePresenter.sendGameType(roomId, game);

                    } else {
                        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
                        // No dialog is shown without a live current activity.
                        if (activity != null && !activity.isFinishing()) {
                            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                            int modeType = ChatRoomFloatManager.getInstance().getChatRoom().getModeInfo().mode;
                            // Modes 0 and 1 get the "are you sure you want to switch mode" text,
                            // and any other mode gets the chat-to-game tip.
                            boolean isUS = modeType == 1 || modeType == 0;
                            builder.content = activity.getString(isUS ? R.string.room_battle_are_u_sure_switch_mode : R.string.chat_to_game_mode_tip);

                            CommonDialog commonDialog = builder.build();
                            commonDialog.clickListener = new GameEnterListener(roomId, game);
                            AppUtils.showDialog(commonDialog);
                        }
                    }
                    // A moba game without the fullscreen flag is fully handled above, so it skips
                    // the switch-to-chat dialog below.
                    return;
                }
                break;
            case "chat":
                // A chat game with the fullscreen flag does nothing; without it the break leads to
                // the switch-to-chat dialog.
                if (game.fullscreen) {
                    return;
                }
                break;
            case "single":
                // Hot single games are logged and handed to the follow listener if one is set.
                // Non-hot ones open in a web dialog, and only when a dialog activity exists.
                if (game.hot) {
                    String roomId = getChatRoomView().getRoomId();
                    ChatGamePresenter gamePresenter = GameLauncher.gamePresenter;
                    ChatRoomAnalytics.logGameClick("room", game.gameId, roomId);
                    RoomListener roomListener = FollowManager.getInstance().listener;
                    if (roomListener != null) {
                        roomListener.onGame(game);
                    }
                } else if (getChatRoomView().getShowDialogActivity() != null) {
                    ChatWvDialogController controller = webDialogController;
                    String url = game.url;
                    FragmentActivity activity = getChatRoomView().getShowDialogActivity();
                    Fragment shownDialog = controller.webViewDialogFragment;
                    // Only one web dialog at a time
                    if (shownDialog != null && shownDialog.isAdded() || activity == null) {
                        return;
                    }
                    ChatWvDialogController.WebViewDialogFragment fragment = new ChatWvDialogController.WebViewDialogFragment();
                    // The fragment is stored before show(), so a later event finds it through
                    // isAdded() and does not open a second dialog.
                    controller.webViewDialogFragment = fragment;
                    fragment.url = url;
                    fragment.show(activity.getSupportFragmentManager(), "WEB_VIEW_DIALOG");
                }
                return;
            default:
                return;
        }
        // Only a moba game with the fullscreen flag set, or a chat game without it, gets this far.
        GameLauncher.showSwitchToChatDialog(getChatRoomView().getRoomId());
    }


    /**
     * The button is shown only if the config has at least one single or moba game. A null config,
     * or two empty lists, hides it; nothing happens before bindView has found the view.
     */
    public void refreshVisibility() {
        if (gameEntryView == null) {
            return;
        }

        boolean visible = false;
        if (gameConfig != null) {
            boolean hasGame = AppUtils.isNotEmptyCollection(gameConfig.singleGameList);
            boolean hasMoba = AppUtils.isNotEmptyCollection(gameConfig.mobaGameList);
            visible = hasGame || hasMoba;
        }

        gameEntryView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the chat entry followed by the config's moba games. fullscreen becomes true only on
     * the entries equal to the current mode's game; for example, if the room is playing moba game
     * X, only X is flagged. The flags are written onto the same objects held in
     * gameConfig.mobaGameList.
     */
    public final ArrayList<ChatRoomGame> getGameList() {
        ArrayList<ChatRoomGame> games = new ArrayList<>();

        games.add(ChatRoomGame.createChatGame());
        if (gameConfig != null) {
            games.addAll(gameConfig.mobaGameList);
        }

        ChatRoomGame currentGame = ((BaseChatRoomMode) getChatRoomView().getModeView()).game;
        for (ChatRoomGame game : games) {
            game.fullscreen = game.equals(currentGame);
        }

        return games;
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);

        // Registered here and unregistered in unbindView, so GameState events arrive only while
        // the view is bound.
        EventBus.getDefault().register(this);

        gameEntryView = view.findViewById(R.id.iv_bottom_game);
        gameEntryView.setOnClickListener(new GameDialogClickListener(this));
        // The button stays hidden until refreshVisibility has checked the config.
        gameEntryView.setVisibility(View.GONE);

        // The config is taken once, at bind time; refreshVisibility works only with whatever
        // gameConfig holds.
        this.gameConfig = GameConfigHolder.instance.config;
        refreshVisibility();

    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Drops every callback still pending on this presenter's handler.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Copies the config's single-game list into a new list, or returns an empty list when there is
     * no config.
     */
    public final ArrayList<ChatRoomGame> getRecommendedGames() {
        ArrayList<ChatRoomGame> singleGames = new ArrayList<>();
        if (gameConfig != null) {
            singleGames.addAll(gameConfig.singleGameList);
        }

        return singleGames;
    }
}

/*
 * Handles taps in the gaming grid. The kind 1 placeholder shows a long toast from a string
 * resource, and any other game is launched with the "gaming" and "v1" tags.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import app.callback.ClickListener;
import app.chat.StringResources;
import app.chatroom.gamepanel.GameLauncher;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public final class GamingItemClickListener implements ClickListener {

    public static final GamingItemClickListener INSTANCE = new GamingItemClickListener();

    @Override
    public void onClick(Object item, int i) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) item;
        if (1 == chatRoomGame.kind) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.game_has_benn_removed);
        } else {
            GameLauncher.handleGameClick(chatRoomGame, "gaming", "v1");
        }
    }
}

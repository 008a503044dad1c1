/*
 * Handles a tap on a trending game slot. A null item shows a long toast from a string resource,
 * and a present game is launched through GameLauncher with the "trending" and "v1" tags.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import app.callback.ClickListener;
import app.chat.StringResources;
import app.chatroom.gamepanel.GameLauncher;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public final class TrendingGameClickListener implements ClickListener {

    public static final TrendingGameClickListener INSTANCE = new TrendingGameClickListener();

    @Override
    public final void onClick(Object obj, int i) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) obj;
        if (chatRoomGame != null) {
            GameLauncher.handleGameClick(chatRoomGame, "trending", "v1");
        } else {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.game_has_benn_removed);
        }
    }
}

/*
 * Handles taps in the trending grid. Kind 2, the type drawn by TrendingMoreViewHolder, goes to
 * launchCocosGame, and any other item goes to handleGameClick with the "gaming" and "v2" tags.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import app.callback.ClickListener;
import app.chatroom.gamepanel.GameLauncher;

public final class GamingItemOrMoreClickListener implements ClickListener {

    public static final GamingItemOrMoreClickListener INSTANCE = new GamingItemOrMoreClickListener();

    @Override
    public void onClick(Object obj, int i) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) obj;
        if (2 == chatRoomGame.kind) {
            GameLauncher.launchCocosGame(chatRoomGame, "gaming");
        } else {
            GameLauncher.handleGameClick(chatRoomGame, "gaming", "v2");
        }
    }
}

/*
 * Handles taps on trending items. Kind 2 posts the same EventBus event and analytics log as
 * MoreGamesClickListener and launches nothing. Any other game goes to handleGameClick with the
 * "trending" and "v2" tags. The item must be non-null, since its kind is read directly.
 */
package app.chat.gamelist;

import com.brivotec.domain.ChatRoomGame;

import org.greenrobot.eventbus.EventBus;

import app.callback.ClickListener;
import chat.search.model.LabeledValue;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.gamepanel.GameLauncher;

public final class TrendingGameOrMoreClickListener implements ClickListener {

    public static final TrendingGameOrMoreClickListener INSTANCE = new TrendingGameOrMoreClickListener();

    @Override
    public final void onClick(Object obj, int i) {
        ChatRoomGame chatRoomGame = (ChatRoomGame) obj;
        if (2 == chatRoomGame.kind) {
            EventBus.getDefault().post(new LabeledValue(2, ""));
            ChatRoomAnalytics.logEventOnly("click_trending_more_games");
            return;
        }
        GameLauncher.handleGameClick(chatRoomGame, "trending", "v2");
    }
}

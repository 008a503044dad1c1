/*
 * On a tap, posts a LabeledValue built from 2 and an empty string to the default EventBus for its
 * subscribers, then logs the "click_trending_more_games" analytics event.
 */
package app.chat.gamelist;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import chat.search.model.LabeledValue;
import app.chat.stats.ChatRoomAnalytics;

public final class MoreGamesClickListener implements View.OnClickListener {

    public static final MoreGamesClickListener INSTANCE = new MoreGamesClickListener();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new LabeledValue(2, ""));
        ChatRoomAnalytics.logEventOnly("click_trending_more_games");
    }
}

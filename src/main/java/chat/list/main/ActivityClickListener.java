/*
 * Shared click handler for ChatActivities items that turns each click into an EventBus event,
 * reused through the static instance.
 */
package chat.list.main;

import app.chatroom.model.TextTag;
import app.callback.ClickListener;

import com.brivotec.chat.list.main.ChatActivitiesFragment;
import com.brivotec.domain.ChatActivities;

import org.greenrobot.eventbus.EventBus;
public final class ActivityClickListener implements ClickListener {
    public static final ActivityClickListener instance = new ActivityClickListener();

    @Override
    public void onClick(Object item, int position) {
        ChatActivities chatActivities = (ChatActivities) item;
        int initialPage = ChatActivitiesFragment.initialPage;
        // Posts the item's icon tagged "activity" on the default bus; the position is ignored, and
        // an item that is not a ChatActivities fails the cast above.
        EventBus.getDefault().post(new TextTag(chatActivities.icon, "activity"));
    }
}

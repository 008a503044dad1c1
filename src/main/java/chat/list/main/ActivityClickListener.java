package chat.list.main;

import app.chatroom.model.TextTag;
import app.callback.ClickListener;

import com.brivotec.chat.list.main.ChatActivitiesFragment;
import com.brivotec.domain.ChatActivities;

public final class ActivityClickListener implements ClickListener {
    /**
     * A stateless shared instance, so one listener can serve every list.
     */
    public static final ActivityClickListener instance = new ActivityClickListener();

    @Override
    public void onClick(Object item, int position) {
        ChatActivities chatActivities = (ChatActivities) item;
        int initialPage = ChatActivitiesFragment.initialPage;
        l.a.a.c.b().f(new TextTag(chatActivities.icon, "activity"));
    }
}

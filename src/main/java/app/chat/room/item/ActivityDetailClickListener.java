package app.chat.room.item;

import android.view.View;

import app.activities.living.listeners.ActivitiesLivingPresenter;
import app.chatroom.model.TextTag;
import follow.FollowManager;
import com.brivotec.domain.ChatActivities;

import org.greenrobot.eventbus.EventBus;
/**
 * Bound only to active activities. A click builds a TextTag from the activity icon with the
 * "activity" tag and hands it to EventBus.getDefault().post.
 */
public final class ActivityDetailClickListener implements View.OnClickListener {

    public final ChatActivities activities;

    @Override
    public final void onClick(View view) {
        int position = ActivityViewHolder.defaultPosition;
        FollowManager.getInstance().getMineRole();
        new ActivitiesLivingPresenter();
        String icon = this.activities.icon;
        EventBus.getDefault().post(new TextTag(icon, "activity"));
    }

    public ActivityDetailClickListener(ChatActivities activities) {
        this.activities = activities;
    }
}

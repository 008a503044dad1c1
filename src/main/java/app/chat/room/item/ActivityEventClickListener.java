/*
 * Handles a tap on the function button of an activity that is not active. It toggles that
 * activity's subscription through a new ActivitiesSubscribeHelper, passing the holder's presenter
 * and "event_list" as the source.
 */
package app.chat.room.item;

import android.view.View;

import app.chat.activities.ActivitiesSubscribeHelper;
import com.brivotec.domain.ChatActivities;

public final class ActivityEventClickListener implements View.OnClickListener {

    public final ActivityViewHolder viewHolder;
    public final ChatActivities activities;

    @Override
    public final void onClick(View view) {
        new ActivitiesSubscribeHelper().toggleSubscribe(this.viewHolder.presenter, this.activities, "event_list");
    }

    public ActivityEventClickListener(ActivityViewHolder viewHolder, ChatActivities activities) {
        this.viewHolder = viewHolder;
        this.activities = activities;
    }
}

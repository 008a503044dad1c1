/*
 * Registers the one row type with its activity layout so the adapter builds an
 * ActivitiesViewHolder for each ChatActivities item.
 */
package app.activities.living.listeners;

import com.brivotec.domain.ChatActivities;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;

public class ActivitiesAdapter extends MultiTypeAdapter<ChatActivities, ActivitiesViewHolder> {
    public ActivitiesAdapter() {
        this.addTypeWithLayout(ActivitiesViewHolder.VIEW_TYPE, LayoutIds.item_activities_living, ActivitiesViewHolder.class);
    }
}

/*
 * Registers a single view type, 0, which binds Counter items to item_chat_activities_period rows
 * drawn by ActivitiesPeriodViewHolder.
 */
package app.chat.activities.create;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.social.Counter;

public class ActivitiesPeriodAdapter extends MultiTypeAdapter<Counter, ActivitiesPeriodViewHolder> {
    {
        addTypeWithLayout(0, LayoutIds.item_chat_activities_period, ActivitiesPeriodViewHolder.class);
    }
}

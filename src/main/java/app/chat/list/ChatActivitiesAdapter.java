/*
 * Registers three item types for activity lists, each with its own layout and holder class, and
 * takes each item's type from the shared ActivityTypeResolver, which returns the item's limit
 * field.
 */
package app.chat.list;

import com.brivotec.domain.ChatActivities;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chat.room.item.ActivityPlaceholderViewHolder;
import app.chat.room.item.ActivityViewHolder;

public class ChatActivitiesAdapter extends MultiTypeAdapter<ChatActivities, ActivityViewHolder> {

    public ChatActivitiesAdapter() {
        addTypeWithLayout(257, LayoutIds.item_chat_activities_section_living, ActivityPlaceholderViewHolder.class);
        addTypeWithLayout(256, LayoutIds.item_chat_activities, ActivityViewHolder.class);
        addTypeWithLayout(258, LayoutIds.item_chat_activities_section_pending, ActivityPlaceholderViewHolder.class);
        // Each item's type is read from its limit value through this resolver, and the only types
        // registered here are 256, 257 and 258.
        this.typeResolver = ActivityTypeResolver.INSTANCE;
    }
}

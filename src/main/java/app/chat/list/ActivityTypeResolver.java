/*
 * Reports the limit field of a ChatActivities item as its integer result, through one shared
 * instance.
 */
package app.chat.list;

import com.brivotec.domain.ChatActivities;

import app.ui.count.CountProvider;

public final class ActivityTypeResolver implements CountProvider {
    public final static ActivityTypeResolver INSTANCE = new ActivityTypeResolver();

    @Override
    public final int resolveCount(Object data) {
        // The cast is unchecked, so any object that is not a ChatActivities throws
        // ClassCastException.
        return ((ChatActivities) data).limit;
    }
}

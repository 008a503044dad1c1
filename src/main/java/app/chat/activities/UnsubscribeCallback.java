/*
 * Completion handler for the unsubscribe request. When the parsed status is true, it clears the
 * subscribed flag, lowers the count and redraws the card. Unlike SubscribeCallback, it leaves the
 * card untouched when the request fails.
 */
package app.chat.activities;

import com.brivotec.domain.ChatActivities;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

import java.lang.ref.WeakReference;

public final class UnsubscribeCallback implements BooleanCallback {
    public final ChatActivities activities;
    public final WeakReference<ActivitiesViewHolder> viewRef;
    public final ActivitiesSubscribeHelper helper;

    public UnsubscribeCallback(ActivitiesSubscribeHelper activitiesSubscribeHelper, ChatActivities chatActivities, WeakReference<ActivitiesViewHolder> weakReference) {
        this.helper = activitiesSubscribeHelper;
        this.activities = chatActivities;
        this.viewRef = weakReference;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ActivitiesSubscribeHelper activitiesSubscribeHelper = this.helper;
        ChatActivities chatActivities = this.activities;
        WeakReference<ActivitiesViewHolder> weakReference = this.viewRef;
        Boolean bool = (Boolean) result;
        if (bool != null && bool) {
            chatActivities.muted = false;
            // The field is decremented first and then clamped: a count of 0 becomes -1 and is
            // stored back as 0, while a count of 5 becomes 4.
            chatActivities.count = Math.max(--chatActivities.count, 0);
            activitiesSubscribeHelper.refreshSubscription(weakReference, chatActivities);
        }
    }
}

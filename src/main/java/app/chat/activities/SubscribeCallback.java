/*
 * Completion handler for the subscribe request started by
 * ActivitiesSubscribeHelper.toggleSubscribe. On success it marks the shared ChatActivities as
 * subscribed and adds one subscriber to the count. In every case it then asks the helper to redraw
 * the card from that object.
 */
package app.chat.activities;

import com.brivotec.domain.ChatActivities;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

import java.lang.ref.WeakReference;

/**
 * Marks the activity as subscribed once the subscribe request succeeds.
 */
public final class SubscribeCallback implements BooleanCallback {
    public final ChatActivities activities;
    public final WeakReference<ActivitiesViewHolder> viewRef;
    public final ActivitiesSubscribeHelper helper;

    public SubscribeCallback(ActivitiesSubscribeHelper activitiesSubscribeHelper, ChatActivities chatActivities, WeakReference<ActivitiesViewHolder> weakReference) {
        this.helper = activitiesSubscribeHelper;
        this.activities = chatActivities;
        this.viewRef = weakReference;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ActivitiesSubscribeHelper activitiesSubscribeHelper = this.helper;
        ChatActivities chatActivities = this.activities;
        WeakReference<ActivitiesViewHolder> weakReference = this.viewRef;
        // Applied only when the request succeeded and the server returned true.
        if (requestError == null && Boolean.TRUE.equals(result)) {
            // muted serves as the subscribed flag here, in the same way toggleSubscribe reads it.
            chatActivities.muted = true;
            chatActivities.count++;
        }
        // This also runs on failure, so the card is redrawn with the unchanged muted and count
        // values.
        activitiesSubscribeHelper.refreshSubscription(weakReference, chatActivities);
    }
}

/*
 * Drives the subscribe button of an activity card. toggleSubscribe reads the activity's muted flag
 * to choose subscribe or unsubscribe, logs the matching analytics event and sends the request. The
 * callback it creates updates the shared ChatActivities object and then calls refreshSubscription,
 * which copies muted and count back onto the card. The card is held only weakly, so a request that
 * finishes after the holder is gone still changes the data but touches no view.
 */
package app.chat.activities;

import android.os.Bundle;

import com.brivotec.domain.ChatActivities;

import app.common.util.CommonUtils;
import app.chat.api2.JsonPresenter;
import app.chat.stats.ChatRoomAnalytics;
import app.activities.living.listeners.ActivitiesLivingPresenter;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;

import java.lang.ref.WeakReference;

public final class ActivitiesSubscribeHelper {
    /**
     * ActivitiesPayListener reads this field directly for the pay request; subscribe, unsubscribe
     * and delete use service instead.
     */
    public ActivitiesLivingPresenter adapter = new ActivitiesLivingPresenter();
    public JsonPresenter service = new JsonPresenter();

    public final void refreshSubscription(WeakReference<ActivitiesViewHolder> weakReference, ChatActivities chatActivities) {
        // Together these checks skip the update when no holder was given or when the holder has
        // already been collected.
        if (weakReference != null && weakReference.get() != null) {
            weakReference.get().updateSubscription(chatActivities.muted, chatActivities.count);
        }
    }

    /**
     * Flips the subscription: muted means currently subscribed, so it sends unsubscribe. pos is
     * logged as pos.
     */
    public void toggleSubscribe(ActivitiesViewHolder activitiesViewHolder, ChatActivities chatActivities, String pos) {
        StatusParser statusParser = StatusParser.INSTANCE;
        WeakReference<ActivitiesViewHolder> weakReference = new WeakReference<>(activitiesViewHolder);
        Bundle bundle;
        if (chatActivities.muted) {
            bundle = CommonUtils.newBundleTwo("room_id", chatActivities.icon, "event_id", chatActivities.chatId);
            bundle.putString("pos", pos);
            ChatRoomAnalytics.logEvent("room_event_unsubscribe", bundle);
            this.service.getApi().unsubscribeActivity(chatActivities.chatId).enqueue(new d.a.net.parse.JsonObjectParser<>(new UnsubscribeCallback(this, chatActivities, weakReference), statusParser));
            return;
        }
        bundle = CommonUtils.newBundleTwo("room_id", chatActivities.icon, "event_id", chatActivities.chatId);
        bundle.putString("pos", pos);
        ChatRoomAnalytics.logEvent("room_event_subscribe", bundle);
        this.service.getApi().subscribeActivity(chatActivities.chatId).enqueue(new d.a.net.parse.JsonObjectParser<>(new SubscribeCallback(this, chatActivities, weakReference), statusParser));
    }
}

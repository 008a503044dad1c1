/*
 * Pay button handler for a room event. It logs a room_event_pay analytics event with the room and
 * event ids, then asks the server to pay for the event and hands the parsed status to
 * BalanceCheckCallback.
 */
package app.chat.activities;

import android.os.Bundle;
import android.view.View;

import app.chat.stats.ChatRoomAnalytics;
import app.activities.living.listeners.BalanceCheckCallback;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.api.ChatroomActivityApi;

public final class ActivitiesPayListener implements View.OnClickListener {
    public final String eventId;
    public final String roomId;
    public final ActivitiesSubscribeHelper helper;

    public ActivitiesPayListener(ActivitiesSubscribeHelper activitiesSubscribeHelper, String roomId, String eventId) {
        this.helper = activitiesSubscribeHelper;
        this.roomId = roomId;
        this.eventId = eventId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id", this.roomId);
        bundle.putString("event_id", this.eventId);
        // The event is logged before the request is sent, so it is recorded whether or not the
        // payment succeeds.
        ChatRoomAnalytics.logEvent("room_event_pay", bundle);
        // Payment goes through the helper's ActivitiesLivingPresenter, not the JsonPresenter that
        // subscribe, unsubscribe and delete use.
        ApiProvider service = this.helper.adapter.api;
        BalanceCheckCallback callback = BalanceCheckCallback.INSTANCE;
        ((ChatroomActivityApi) service.getApi()).payActivity(this.eventId).enqueue(new d.a.net.parse.JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}

/*
 * Turns a long press on a message row into a TrackingCounters event on the default EventBus, built
 * from the holder's current message and position.
 */
package app.chat.message.holder;

import android.view.View;

import app.chat.message3.Message;
import app.friend.data.TrackingCounters;

import org.greenrobot.eventbus.EventBus;
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final BaseMessageHolder holder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseMessageHolder baseMessageHolder = this.holder;
        EventBus bus = EventBus.getDefault();
        // Read at press time, so the values are those of the last attachItem call.
        Message message = baseMessageHolder.message;
        int position = baseMessageHolder.position;
        TrackingCounters trackingCounters = new TrackingCounters();
        trackingCounters.retryCount = 200;
        trackingCounters.statsEvent = message;
        trackingCounters.totalCount = position;
        bus.post(trackingCounters);
        // Returning true consumes the press.
        return true;
    }

    public MessageLongClickListener(BaseMessageHolder baseMessageHolder) {
        this.holder = baseMessageHolder;
    }
}

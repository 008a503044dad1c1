/*
 * Runnable that logs a push_arrive event for a received push Bundle, stamped under arrive_at with
 * its source as the display method; a null bundle logs nothing.
 */
package app.push.track;

import android.os.Bundle;

import com.brivotec.push.domain.PushItem;

import app.event.Analytics;

public class ArriveTask implements Runnable {
    public final Bundle bundle;
    public final String source;
    public ArriveTask(final Bundle bundle, final String source) {
        this.bundle = bundle;
        this.source = source;
    }
    @Override
    public void run() {
        if(this.bundle == null) {
            return;
        }
        PushItem pushItem = PushItem.fromBundle(bundle, false);
        Bundle trackBundle = PushTracker.buildTrackBundle(pushItem, "arrive_at", source);
        Analytics.getInstance().logEvent("push_arrive", trackBundle);
    }
}

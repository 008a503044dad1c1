package com.syvano.push;

import android.os.Bundle;

import com.syvano.analytics.EventManager;
import com.syvano.analytics.EventTracker;

/**
 * Tracks the life of a push message of the short-video app: its arrival on the device and the
 * user's click on it, both as a tracking log (EventManager) and an analytics event; after a click
 * reportDelivery uploads the pending push logs right away.
 */
public final class PushTracker {

    private PushTracker() {
    }

    /** A push message arrived (its FCM data bundle). */
    public static void trackArrive(Bundle data) {
        PushItem item = PushItem.fromBundle(data);
        if (item == null) {
            return;
        }
        long now = System.currentTimeMillis();
        EventManager.getInstance().track(PushEvents.toArriveEntry(item, now));
        EventTracker.track("push_arrive", PushEvents.arriveBundle(item, now));
    }

    /** The user opened the app from the push message. */
    public static void trackClick(PushItem item) {
        if (item == null) {
            return;
        }
        long now = System.currentTimeMillis();
        EventManager.getInstance().track(PushEvents.toClickEntry(item, now));
        EventTracker.track("push_click", PushEvents.clickBundle(item, now));
    }

    /** Sends the pending push logs now instead of with the next batch. */
    public static void reportDelivery(PushItem item) {
        if (item == null) {
            return;
        }
        EventManager.getInstance().flush();
    }
}

/*
 * Logs an event by name alone, with a null bundle, through Analytics.
 */
package app.analytics.events;

import app.event.Analytics;

public class TrackEvents {

    public static void logEvent(String eventName) {
        Analytics.getInstance().logEvent(eventName, null);
    }
}

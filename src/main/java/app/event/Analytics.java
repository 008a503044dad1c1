package app.event;

import android.os.Bundle;

/**
 * The app's one entry for analytics events: every screen reports a named event with its
 * parameters here, and the events go to the EventLogger in place. Until the application sets
 * its logger (FirebaseEventLogger at start-up) events only reach logcat (DefaultEventLogger).
 *
 * logEvent, trackEvent, track and sendEvent are the names the screens use for the same thing.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private volatile EventLogger logger = new DefaultEventLogger();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Sends the following events to logger. */
    public void setEventLogger(EventLogger logger) {
        this.logger = logger;
    }

    public void logEvent(String event, Bundle params) {
        logger.logEvent(event, params);
    }

    public void trackEvent(String event, Bundle params) {
        logEvent(event, params);
    }

    public void track(String event, Bundle params) {
        logEvent(event, params);
    }

    public void sendEvent(String event, Bundle params) {
        logEvent(event, params);
    }
}

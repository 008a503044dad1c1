package com.milavia.video.app.a;

import android.os.Bundle;

import app.event.EventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.parser.AppUtils;

/**
 * Holds the event logger the short-video screens report analytics events to. Until a logger is
 * registered, events go straight to Firebase Analytics of the application context.
 */
public final class AnalyticsRegistry {
    private static EventLogger api;

    private AnalyticsRegistry() {
    }

    public static synchronized EventLogger getApi() {
        if (api == null) {
            api = new FirebaseLogger();
        }
        return api;
    }

    public static synchronized void setApi(EventLogger logger) {
        api = logger;
    }

    /** Default logger: Firebase Analytics, skipped while no application context is known. */
    static final class FirebaseLogger implements EventLogger {
        @Override
        public void logEvent(String event, Bundle params) {
            if (AppUtils.getAppContext() == null) {
                return;
            }
            FirebaseAnalytics.getInstance(AppUtils.getAppContext()).logEvent(event, params);
        }
    }
}

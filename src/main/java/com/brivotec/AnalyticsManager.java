/*
 * Static facade that keeps an application Context, a Tracker and an AccountHandler, and forwards
 * event logging, user lookups and account actions to them. Callers set both delegates. Until they
 * do, calls on them do nothing, and lookups return an empty JSONObject or an empty string.
 * getContext returns null until init has run.
 */
package com.brivotec;

import android.content.Context;
import android.os.Bundle;

import com.brivotec.jsbridge.JsCallback;

import org.json.JSONObject;

public final class AnalyticsManager {
    private static Context context;
    private static Tracker tracker;
    private static AccountHandler accountHandler;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so a short-lived Activity
        // is not held by this static field.
        AnalyticsManager.context = context.getApplicationContext();
    }

    public static void setTracker(Tracker tracker) {
        AnalyticsManager.tracker = tracker;
    }

    public static void setAccountHandler(AccountHandler handler) {
        AnalyticsManager.accountHandler = handler;
    }

    public static void logEvent(String eventName, Bundle bundle) {
        // Events logged before a tracker is set are dropped.
        if (tracker != null) tracker.logEvent(eventName, bundle);
    }

    public static void login(JSONObject data, JsCallback callback) {
        // Without an account handler the callback is never invoked, here and in the other account
        // methods.
        if (accountHandler != null) accountHandler.login(data, callback);
    }

    public static JSONObject getUserInfo() {
        return tracker != null ? tracker.getUserInfo() : new JSONObject();
    }

    public static void register(JSONObject data, JsCallback callback) {
        if (accountHandler != null) accountHandler.register(data, callback);
    }

    public static String getUserId() {
        return tracker != null ? tracker.getUserId() : "";
    }

    public static void linkAccount(JSONObject data, JsCallback callback) {
        if (accountHandler != null) accountHandler.linkAccount(data, callback);
    }

    public static void unlinkAccount(JSONObject data, JsCallback callback) {
        if (accountHandler != null) accountHandler.unlinkAccount(data, callback);
    }
}

/*
 * Source of event logging and current-user data for AnalyticsManager.
 */
package com.brivotec;

import android.os.Bundle;

import org.json.JSONObject;

public interface Tracker {
    void logEvent(String name, Bundle bundle);

    JSONObject getUserInfo();

    String getUserId();
}

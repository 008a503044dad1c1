package com.syvano.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracking log entry of the short-video product: an event type with its JSON data, stored in
 * the "logs" table (LogDao) under the session key and serial number until it is uploaded.
 */
public class Event {
    /** Id of the current app session; every event tracked in this process carries it. */
    public static String sessionId = String.valueOf(System.currentTimeMillis());

    public int id;
    public String type;
    public String sessionKey;
    public String serialNum;
    public int category;
    public JSONObject data = new JSONObject();

    public Event(String type) {
        this.type = type;
    }

    public void putData(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getData() {
        return data;
    }
}

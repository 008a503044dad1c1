package com.brivotec.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds small JSON objects fluently: JsonUtils.newBuilder().put("name", "x").build().
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Collects key/value pairs into a JSONObject. */
    public static final class Builder {
        private final JSONObject json = new JSONObject();

        public Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JSONObject build() {
            return json;
        }
    }
}

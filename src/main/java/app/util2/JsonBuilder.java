/*
 * Wraps a JSONObject and adds entries through AppUtils.putJsonSafely, returning itself so puts can
 * be chained.
 */
package app.util2;

import android.text.TextUtils;

import app.parser.AppUtils;

import org.json.JSONObject;

public class JsonBuilder {

    public final JSONObject json;

    public JsonBuilder() {
        this.json = new JSONObject();
    }

    /**
     * Entries go straight into the given object, so its owner sees every put.
     */
    public JsonBuilder(JSONObject json) {
        this.json = json;
    }

    /**
     * Null values and empty strings are skipped, leaving the key absent; a blank string such as "
     * " is still written.
     */
    public JsonBuilder put(String key, Object value) {

        if (value == null) {
            return this;
        } else if (value instanceof String) {
            String s = (String) value;
            if (TextUtils.isEmpty(s)) {
                return this;
            }
        }

        AppUtils.putJsonSafely(json, key, value);

        return this;
    }
}

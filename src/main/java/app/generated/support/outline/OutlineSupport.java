package app.generated.support.outline;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small shared helpers for building log lines and one-field JSON bodies.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends value to builder and logs the whole line as an error under tag.
     */
    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.e(tag, builder.toString());
    }

    /**
     * A JSON object holding only key: value.
     */
    public static JSONObject newJson(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // put only throws for a null key or a non-finite number
            Log.e("OutlineSupport", "newJson", e);
        }
        return json;
    }
}

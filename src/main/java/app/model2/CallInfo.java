package app.model2;

import org.json.JSONObject;

/**
 * Wraps an optional JSON object; every getter returns a fixed fallback when json is null instead
 * of failing.
 */
public class CallInfo {
    public int count;
    public JSONObject json;

    public int getFreeCallDurations() {
        JSONObject json = this.json;
        if (json == null) {
            return 0;
        }
        return json.optInt("current_free_call_durations");
    }

    public boolean isRecharged() {
        JSONObject json = this.json;
        return json != null && json.optBoolean("recharged");
    }

    /**
     * The fallback applies only when json is null; a present object without "price" gives 0, as
     * optInt does.
     */
    public int getPrice(int defaultPrice) {
        JSONObject json = this.json;
        return json == null ? defaultPrice : json.optInt("price");
    }
}

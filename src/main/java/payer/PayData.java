/*
 * Pairs a JSON payload with a source string; both fields are public and mutable.
 */
package payer;

import org.json.JSONObject;

public class PayData {
    public JSONObject data;
    public String source;

    public PayData(JSONObject data, String source) {
        this.data = data;
        this.source = source;
    }
}

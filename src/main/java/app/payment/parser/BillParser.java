/*
 * Parses orders the way OrderParser does, but takes the id from bill_id when present, else from
 * id, else 0, and records it under bill_id in developerPayload.
 */
package app.payment.parser;

import app.parser.AppUtils;

import org.json.JSONObject;

public class BillParser extends OrderParser {
    @Override
    public String toTransJson(JSONObject json) {
        JSONObject trans = new JSONObject();
        AppUtils.putJsonSafely(trans, "bill_id", getId(json));
        return trans.toString();
    }

    @Override
    public Long getId(JSONObject json) {
        return json.has("bill_id") ? json.optLong("bill_id") : json.optLong("id", 0);
    }
}

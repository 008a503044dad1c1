/*
 * Maps the array element at index i to a ChatRecord, copying seven keys. Missing keys fall back to
 * the optString, optLong and optInt defaults.
 */
package app.parser;

import app.model2.ChatRecord;

import net.valnelor.parse.ArrayParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseItemParser extends ArrayParser {

    public PurchaseItemParser() {
    }

    @Override
    public Object parseItem(JSONArray result, int i) {

        // An element that is not an object makes item null, and the first key read below then
        // throws NullPointerException.
        JSONObject item = result.optJSONObject(i);

        ChatRecord record = new ChatRecord();

        record.content = item.optString("gp_id");
        record.url = item.optString("currency");
        record.startTime = item.optLong("identity_id");
        record.endTime = item.optLong("money");
        record.title = item.optString("type");
        record.status = item.optInt("type_duration");
        record.avatarUrl = item.optString("free_call_text");

        return record;
    }
}

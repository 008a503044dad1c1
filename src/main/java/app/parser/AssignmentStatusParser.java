package app.parser;

import app.room.model.Counter;
import net.valnelor.list.BaseParser;

import org.json.JSONObject;

public class AssignmentStatusParser extends BaseParser {
    @Override
    public Object parseObject(JSONObject obj) {
        // A Counter is always returned. count takes assignment_id only when status equals "ok" in
        // any letter case and a data object is present.
        Counter counter = new Counter();
        String status = obj.optString("status");
        if ("ok".equalsIgnoreCase(status)) {
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                counter.count = data.optInt("assignment_id");
                data.optInt("duration", -1);
                data.optInt("online_num");
                data.optInt("total_num");
                data.optInt("assignment_price");
                data.optString("call_type");
            }
        }
        return counter;
    }
}

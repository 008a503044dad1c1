/*
 * Reads the integer assignment_id from a response's data object, yielding 0 when data is absent or
 * lacks that key.
 */
package app.live.network;

import net.valnelor.list.BaseParser;

import org.json.JSONObject;

public class AssignmentIdParser extends BaseParser {

    @Override
    public Object parseObject(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        return data != null ? data.optInt("assignment_id") : 0;
    }

    public AssignmentIdParser(UserApi api) {
    }
}

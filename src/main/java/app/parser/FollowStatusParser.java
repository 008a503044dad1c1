/*
 * Reads a follow status from a response's "data" object into a Relation.
 */
package app.parser;

import app.social.Relation;

import net.valnelor.list.BaseParser;
import org.json.JSONObject;

public class FollowStatusParser extends BaseParser {
    @Override // net.valnelor.list.BaseParser
    public Object createDefault() {
        return new Relation();
    }

    @Override // net.valnelor.list.BaseParser
    public Object parseObject(JSONObject json) {
        Relation relation = new Relation();
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            relation.type = data.optString("status");
            relation.selected = data.optBoolean("followed");
        }
        return relation;
    }
}

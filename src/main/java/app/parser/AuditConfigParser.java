/*
 * Turns a JSON response into an ArrayResult holding an audit flag and the raw delay array, and
 * exposes one shared INSTANCE.
 */
package app.parser;

import org.json.JSONObject;

import app.model2.ArrayResult;
import net.valnelor.parse.ResponseParser;

public class AuditConfigParser implements ResponseParser {
    public static final AuditConfigParser INSTANCE = new AuditConfigParser();
    @Override
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        ArrayResult result = new ArrayResult();
        result.success = json.optBoolean("need_audit_self");
        // optJSONArray yields null when the key is missing or is not an array, so items can be
        // null.
        result.items = json.optJSONArray("need_audit_self_delay_ts");
        return result;
    }
}

/*
 * Reads guarder state from a response object into a UserSelection: the nested guarder user, two
 * flags and a contribution gap.
 */
package app.parser;

import app.social.UserSelection;
import app.user.parse.UserParser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class GuarderParser implements ResponseParser {

    public static final GuarderParser INSTANCE = new GuarderParser();

    @Override
    public Object parse(Object obj) {
        // There is no null check, so a null obj throws NullPointerException at the first
        // optJSONObject call.
        JSONObject result = (JSONObject) obj;
        UserSelection guarder = new UserSelection();
        guarder.user = UserParser.instance.parse(result.optJSONObject("guarder_info"));
        guarder.enabled = result.optBoolean("is_guarder");
        guarder.selected = result.optBoolean("has_guarder");
        guarder.index = result.optInt("guarder_contribution_gap");
        result.optInt("guarder_contribution");
        return guarder;
    }
}

/*
 * Returns true only when msg equals OK in any letter case; null input or a missing msg gives
 * false.
 */
package app.parser;

import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class OkResultParser implements ResponseParser<Boolean, JSONObject> {
	public static final OkResultParser INSTANCE = new OkResultParser();
	@Override
	public Boolean parse(JSONObject json) {
		if (json == null) {
			return Boolean.FALSE;
		}
		return "OK".equalsIgnoreCase(json.optString("msg"));
	}
}

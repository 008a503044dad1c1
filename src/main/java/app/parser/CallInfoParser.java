/*
 * Copies a response's integer code into CallInfo.count and its data object into CallInfo.json; the
 * msg string is read but discarded.
 */
package app.parser;

import org.json.JSONObject;

import app.model2.CallInfo;
import net.valnelor.parse.ResponseParser;

public class CallInfoParser implements ResponseParser {
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		CallInfo info = new CallInfo();
		info.count = json.optInt("code");
		json.optString("msg");
		info.json = json.optJSONObject("data");
		return info;
	}
}

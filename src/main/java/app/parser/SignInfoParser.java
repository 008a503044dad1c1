/*
 * Builds a PopupInfo from a response's data object: the signed flag sets visible and the nested
 * display object supplies text, image and link fields. Missing levels leave defaults.
 */
package app.parser;

import org.json.JSONObject;

import app.model2.PopupInfo;
import net.valnelor.parse.ResponseParser;

public class SignInfoParser implements ResponseParser {
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		PopupInfo info = new PopupInfo();
		// The assignment inside the condition moves json to data only after the null check passes.
		if (json != null && (json = json.optJSONObject("data")) != null) {
			info.visible = json.optBoolean("signed");
			json = json.optJSONObject("display");
			if (json != null) {
				info.title = json.optString("title");
				info.subtitle = json.optString("subtitle");
				info.iconUrl = json.optString("image");
				info.actionUrl = json.optString("detail");
				info.buttonText = json.optString("btn_text");
				info.description = json.optString("success_tips");
			}
		}
		return info;
	}

}

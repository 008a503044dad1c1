/*
 * Reads the noble_level string into a NobelInfo and marks it enabled only when that string is
 * non-empty; null input gives a default NobelInfo.
 */
package app.parser;

import android.text.TextUtils;

import com.brivotec.domain.NobelInfo;

import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class NobelInfoParser implements ResponseParser<NobelInfo, JSONObject> {
	public volatile static NobelInfoParser instance;

	@Override
	public NobelInfo parse(JSONObject json) {
		NobelInfo nobelInfo = new NobelInfo();
		if (json == null) {
			return nobelInfo;
		}

		nobelInfo.badge = json.optString("noble_level");
		nobelInfo.enabled = !TextUtils.isEmpty(nobelInfo.badge);
		return nobelInfo;
	}
}

/*
 * Turns a JSON array of second counts into Counter options labelled in whole minutes, with the
 * first option preselected.
 */
package app.parser;

import java.util.ArrayList;

import org.json.JSONArray;

import app.chat.StringResources;
import app.social.Counter;
import net.valnelor.parse.ResponseParser;

public class DurationListParser implements ResponseParser {
	
	public static DurationListParser instance = new DurationListParser();

	@Override
	public Object parse(Object jso) {
		JSONArray jsona = (JSONArray) jso;
		ArrayList<Counter> entries = new ArrayList<Counter>();
		if (jsona != null && jsona.length() > 0) {
			for (int i = 0; i < jsona.length(); i++) {
				int sec = jsona.optInt(i);
				Counter entry = new Counter();
				entry.value = sec;
				// Integer division truncates: 90 seconds gives a tag of 1 followed by the
				// localized minute string, and 30 seconds gives 0.
				entry.tag = "" + sec / 60 + " " + AppUtils.getAppContext().getString(StringResources.x_min);
				entry.selected = (i == 0);
				entries.add(entry);
			}
		}
		return entries;
	}
}

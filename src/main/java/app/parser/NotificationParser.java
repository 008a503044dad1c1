/*
 * Maps one notification object to a UserNotification, including the sender parsed from user_info
 * and a display style picked from the style array.
 */
package app.parser;

import com.brivotec.network.domain.UserNotification;

import org.json.JSONArray;
import org.json.JSONObject;

import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

public class NotificationParser implements ResponseParser<UserNotification, JSONObject> {
	@Override
	public UserNotification parse(JSONObject json) {
		UserNotification entry = new UserNotification();
		if (json != null) {
			entry.id = json.optString("id");
			entry.title = json.optString("title");
			entry.eventType = json.optString("event_type");
			entry.readStatus = json.optInt("read_status");
			entry.url = json.optString("url");
			entry.imgUrl = json.optString("img_url");
			entry.feedId = json.optString("feed_id");
			entry.feedType = json.optString("feed_type");
			entry.user = UserParser.instance.parse(json.optJSONObject("user_info"));
			entry.createAt = json.optLong("create_at");
			// text is the fallback; the first style entry found in UserNotification.styles
			// replaces it and later entries are ignored. For example, an array holding an unknown
			// value and then a known one picks the known one.
			entry.style = "text";
			JSONArray jsona = json.optJSONArray("style");
			if (jsona != null && jsona.length() > 0) {
				for (int i = 0; i < jsona.length(); i++) {
					String se = jsona.optString(i);
					if (UserNotification.styles.contains(se)) {
						entry.style = se;
						break;
					}
				}
			}
		}
		return entry;
	}
}

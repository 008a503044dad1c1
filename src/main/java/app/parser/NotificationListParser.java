/*
 * Turns the notifications array of a response into UserNotification objects via
 * NotificationParser, then overwrites each entry's user with the user field set on this parser.
 */
package app.parser;

import com.brivotec.network.domain.UserNotification;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class NotificationListParser implements ResponseParser {
	public static final NotificationListParser INSTANCE = new NotificationListParser();

	public User user;
	public NotificationParser notificationParser = new NotificationParser();

	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		List<UserNotification> entries = Collections.emptyList();
		// A null response returns an immutable empty list, while a missing array returns an empty
		// ArrayList, so callers cannot rely on adding to every result.
		if (json == null) {
			return entries;
		}

		entries = new ArrayList<UserNotification>();
		JSONArray jsona = json.optJSONArray("notifications");
		if (jsona != null) {
			int len = jsona.length();
			for (int i = 0; i < len; i++) {
				JSONObject item = jsona.optJSONObject(i);
				UserNotification entry = notificationParser.parse(item);
				entry.user = user;
				entries.add(entry);
			}
		}
		return entries;
	}
}

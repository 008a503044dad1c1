/*
 * Converts a JSON array of chat activity objects into a list of ChatActivities, copying ids,
 * counts, flags and nested room fields and formatting the start time for display. A null or empty
 * array gives an empty list, and the shared instance keeps one date formatter.
 */
package app.parser;

import com.brivotec.domain.ChatActivities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import net.valnelor.parse.ResponseParser;

public class ChatActivityListParser implements ResponseParser {
	
	public static ChatActivityListParser instance = new ChatActivityListParser();
	/**
	 * Formats in the default time zone with a US locale, giving year/month/day hour:minute text
	 * with no seconds.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US);
	@Override
	public Object parse(Object jso) {
		JSONArray jsona = (JSONArray) jso;
		ArrayList<ChatActivities> entries = new ArrayList<ChatActivities>();
		if (jsona != null && jsona.length() > 0) {
			for (int i = 0; i < jsona.length(); i++) {
				JSONObject json = jsona.optJSONObject(i);
				ChatActivities entry = new ChatActivities();
				// A non-object entry still adds a ChatActivities with default fields, so the
				// output length always equals the array length.
				if (json != null) {
					entry.chatId = json.optString("id");
					entry.name = json.optString("title");
					entry.avatar = json.optString("desc");
					entry.timestamp = json.optLong("start_at");
					// start_at is in seconds; multiplying by 1000 gives the milliseconds Date
					// expects, and a missing value formats the epoch.
					entry.extra = dateFormat.format(new Date(entry.timestamp * 1000));
					int subscribed = json.optInt("subscribed");
					// Only the exact value 1 marks the entry as muted; 0, 2 or a missing key give
					// false.
					entry.muted = subscribed == 1;
					entry.count = json.optInt("subscribed_count");
					entry.type = json.optInt("online_count");
					entry.status = json.optInt("state");
					entry.enabled = json.optBoolean("advertised");
					JSONObject room = json.optJSONObject("room");
					if (room != null) {
						entry.icon = room.optString("id");
						entry.url = room.optString("url");
						entry.description = room.optString("display_id");
					}
				}
				entries.add(entry);
			}
		}
		return entries;
	}
}

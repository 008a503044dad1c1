/*
 * Builds UserEntry rows from the data array of a response, each holding the parsed user and a
 * localized expiry text. The expiry is either a forever label or a formatted date, inserted into
 * the block_expired_at format string.
 */
package app.parser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat.StringResources;
import app.social.UserEntry;
import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

public class ExpiredListParser implements ResponseParser{
	
	public static ExpiredListParser instance;

	/**
	 * Uses the default time zone, so the same timestamp shows different clock times on devices in
	 * different zones.
	 */
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		ArrayList<UserEntry> entries = new ArrayList<UserEntry>();
		JSONArray jsona = json.optJSONArray("data");
		if (jsona != null && jsona.length() > 0) {
			for (int i = 0; i < jsona.length(); i++) {
				JSONObject jo = jsona.optJSONObject(i);
				UserEntry entry = new UserEntry();
				entry.user = UserParser.instance.parse(jo);
				long expired = jo.optLong("expired_at");
				String label = "";
				// -1 marks a block with no end; any other value is treated as seconds since the
				// epoch.
				if (expired == -1) {
					label = AppUtils.getAppContext().getString(StringResources.block_forever);
				} else {
					label = dateFormat.format(new Date(expired * 1000));
				}
				entry.text = String.format(Locale.US, AppUtils.getAppContext().getString(StringResources.block_expired_at), label);
				entries.add(entry);
			}
		}
		return entries;
	}

}

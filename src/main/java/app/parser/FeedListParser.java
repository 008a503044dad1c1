/*
 * Converts the data array of a response into a list of feed objects, copying media, like and
 * status fields and parsing the nested user object with the shared UserParser. A null response or
 * missing array yields an empty list.
 */
package app.parser;

import com.brivotec.network.domain.AlaskaFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

public class FeedListParser implements ResponseParser {
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		ArrayList<AlaskaFeed> feeds = new ArrayList<AlaskaFeed>();
		if (json != null) {
			JSONArray jsona = json.optJSONArray("data");
			if (jsona != null) {
				for (int i = 0; i < jsona.length(); i++) {
					JSONObject feedJson = jsona.optJSONObject(i);
					AlaskaFeed feed = new AlaskaFeed();
					feed.feedId = feedJson.optString("id");
					feed.title = feedJson.optString("media_type");
					feed.subtitle = feedJson.optString("media_url");
					feed.description = feedJson.optString("cover_image");
					// The like count and liked flag are stored in index and selected, so code
					// showing feeds reads them from those fields.
					feed.index = feedJson.optInt("like_count");
					feed.selected = feedJson.optBoolean("liked");
					feed.url = feedJson.optString("status");
					// feedJson is reassigned to the nested user object, so all feed fields must be
					// read before this line.
					feedJson = feedJson.optJSONObject("user");
					feed.user = UserParser.instance.parse(feedJson);
					feeds.add(feed);
				}
			}
		}
		return feeds;
	}
}

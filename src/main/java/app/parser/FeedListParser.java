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
		// Null input or a missing data array gives an empty list.
		if (json != null) {
			JSONArray jsona = json.optJSONArray("data");
			if (jsona != null) {
				for (int i = 0; i < jsona.length(); i++) {
					JSONObject jso2 = jsona.optJSONObject(i);
					AlaskaFeed feed = new AlaskaFeed();
					feed.feedId = jso2.optString("id");
					feed.title = jso2.optString("media_type");
					feed.subtitle = jso2.optString("media_url");
					feed.description = jso2.optString("cover_image");
					feed.index = jso2.optInt("like_count");
					feed.selected = jso2.optBoolean("liked");
					feed.url = jso2.optString("status");
					// jso2 is reassigned to the nested user object, so all feed fields must be
					// read before this line.
					jso2 = jso2.optJSONObject("user");
					feed.user = UserParser.instance.parse(jso2);
					feeds.add(feed);
				}
			}
		}
		return feeds;
	}
}

/*
 * Builds a MediaPage from a response, taking the total from count and one MediaItem2 per object in
 * the data array. A null response returns an empty page.
 */
package app.parser;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.MediaItem2;
import app.model2.MediaPage;
import net.valnelor.parse.ResponseParser;

public class MediaParser implements ResponseParser {
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		MediaPage page = new MediaPage();
		if (json == null) {
			return page;
		}
		page.total = json.optInt("count");
		JSONArray jsona = json.optJSONArray("data");
		if (jsona != null && jsona.length() > 0) {
			for (int i = 0; i < jsona.length(); i++) {
				// json is reused for each entry, so count must be read before this loop.
				json = jsona.optJSONObject(i);
				if (json != null) {
					MediaItem2 item = new MediaItem2();
					item.mediaType = json.optString("media_type");
					item.thumbnail = json.optString("media_url");
					item.description = json.optString("cover_image");
					page.mediaItems.add(item);
				}
			}

		}
		return page;
	}
}

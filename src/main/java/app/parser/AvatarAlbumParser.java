package app.parser;

import com.brivotec.user.UserMedia;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the avatar album response (GET /blue/v1/{user_id}/avatar/album/) into the user's media:
 * each entry of "data" gives one UserMedia with its id, url, media_type and usage ("avatar",
 * "voice", "today_video"), the keys the album upload sends. Missing arrays give an empty list.
 */
public class AvatarAlbumParser implements ResponseParser<ArrayList<UserMedia>, JSONObject> {

    @Override
    public ArrayList<UserMedia> parse(JSONObject result) {
        ArrayList<UserMedia> medias = new ArrayList<>();
        if (result == null) {
            return medias;
        }
        JSONArray data = result.optJSONArray("data");
        if (data == null) {
            return medias;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                medias.add(new UserMedia(item.optString("id"), item.optString("url"),
                        item.optString("media_type"), item.optString("usage")));
            }
        }
        return medias;
    }
}

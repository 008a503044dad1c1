/*
 * Reads display positions from the response's "data" object into a list of LoverDisplayPosition.
 * Which array it reads depends on the editable flag. A null input, a missing "data" or a missing
 * array each return an empty list. Each element also gets its "lover" user parsed through
 * UserParser.
 */
package app.parser;

import app.user.parse.UserParser;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoverDisplayParser implements ResponseParser<List<LoverDisplayPosition>, JSONObject> {

    public boolean editable;

    public LoverDisplayParser(boolean editable) {
        this.editable = editable;
    }

    @Override
    public List<LoverDisplayPosition> parse(JSONObject result) {

        List<LoverDisplayPosition> list = new ArrayList<>();
        if (result == null) {
            return list;
        }
        JSONObject data = result.optJSONObject("data");
        if (data == null) {
            return list;
        }

        // With editable true the parser reads "editable_displaying", and with false it reads
        // "displaying". The flag is a public field, so changing it switches the key for any later
        // parse.
        String key = editable ? "editable_displaying" : "displaying";
        JSONArray positions = data.optJSONArray(key);
        if (positions == null) {
            return list;
        }

        for (int i = 0; i < positions.length(); ++i) {

            // An element that is not an object gives null here, and the optLong call below then
            // throws NullPointerException. Each element is therefore expected to be an object.
            JSONObject item = positions.optJSONObject(i);
            LoverDisplayPosition position = new LoverDisplayPosition();
            long displayId = item.optLong("display_id");
            position.index = displayId;
            boolean filled = item.optBoolean("filled");
            position.visible = filled;
            User lover = UserParser.instance.parse(item.optJSONObject("lover"));
            position.user = lover;
            boolean available = item.optBoolean("available");
            position.pinned = available;
            String rankLevelTitle = item.optString("rank_level_title");
            position.caption = rankLevelTitle;

            list.add(position);
        }

        return list;
    }

}

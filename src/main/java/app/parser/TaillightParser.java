/*
 * Builds Taillight values from list items. createDefault gives an instance built with three null
 * strings and the number 7. parseItem copies name, image and action_url from each item object.
 */
package app.parser;

import com.brivotec.domain.Taillight;

import net.valnelor.list.ListItemParser;

import org.json.JSONObject;

public final class TaillightParser extends ListItemParser {

    public static final TaillightParser INSTANCE = new TaillightParser();

    @Override
    public Object createDefault() {
        return new Taillight(null, null, null, 7);
    }

    @Override
    public Object parseItem(int i, JSONObject result) {
        String name = result.optString("name");
        if (name == null) {
            name = "";
        }
        String image = result.optString("image");
        if (image == null) {
            image = "";
        }
        String action_url = result.optString("action_url");
        if (action_url == null) {
            action_url = "";
        }
        // Uses the three-argument constructor, while createDefault passes a fourth value.
        return new Taillight(name, image, action_url);
    }

}

/*
 * Parses one element of a JSON array into D. Negative indexes and entries that are missing or are
 * not JSON objects yield createDefault, and any other entry goes to parseItem with its index.
 */
package net.valnelor.list;

import net.valnelor.parse.ArrayParser;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ListItemParser<D> extends ArrayParser<D> {

    public abstract D createDefault();

    public abstract D parseItem(int index, JSONObject object);

    @Override
    public D parseElement(JSONArray jsonArray, int index) {
        if (index < 0) {
            return createDefault();
        }

        JSONObject object = jsonArray.optJSONObject(index);
        if (object == null) {
            return createDefault();
        }

        return parseItem(index, object);
    }
}

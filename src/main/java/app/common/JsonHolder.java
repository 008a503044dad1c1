/*
 * Holds nothing: the constructor takes a JSONObject and discards it.
 */
package app.common;

import org.json.JSONObject;

public class JsonHolder {

    public JsonHolder(JSONObject result) {
    }
}

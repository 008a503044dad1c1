/*
 * Turns the "candidates" array under "data" into a list of Viewer objects, each wrapping a User
 * built by UserParser.instance.
 */
package app.parser;

import app.user.model.Viewer;
import app.user.parse.UserParser;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CandidateListParser implements ResponseParser {
    @Override
    public Object parse(Object value) {
        JSONObject response = (JSONObject) value;
        // Null is returned for a null response, a missing data object or a missing candidates
        // array. An empty candidates array gives an empty list instead.
        if (response == null)
            return null;
        JSONObject data = response.optJSONObject("data");
        if (data == null)
            return null;
        ArrayList<Viewer> viewers = new ArrayList<>();
        JSONArray candidates = data.optJSONArray("candidates");
        if (candidates != null) {
            for (int i = 0; i < candidates.length(); i++) {
                JSONObject candidate = candidates.optJSONObject(i);
                Viewer viewer = new Viewer();
                viewer.user = UserParser.instance.parse(candidate);
                viewers.add(viewer);
            }
            return viewers;
        } else {
            return null;
        }
    }
}

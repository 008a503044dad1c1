/*
 * Copies remaining time and package counts from "data" into a SelectionState: remain_ts into
 * selectedIndex, remain_pkg_num into lastIndex, total_pkg_num into maxIndex. A key missing from
 * data yields -1, while a missing data object leaves all three at the class defaults.
 */
package app.parser;

import app.model2.SelectionState;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class RemainPackageParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject md = (JSONObject) value;
        SelectionState state = new SelectionState();
        if (md != null) {
            JSONObject jo = md.optJSONObject("data");
            if (jo != null) {
                state.selectedIndex = jo.optInt("remain_ts", -1);
                state.lastIndex = jo.optInt("remain_pkg_num", -1);
                state.maxIndex = jo.optInt("total_pkg_num", -1);
            }
        }
        return state;
    }
}

/*
 * Converts the "data" array of a response into an ArrayList of LaborUnion entries, one for each
 * object element. A null input, a missing array or an empty array each return an empty list.
 */
package app.parser;

import com.brivotec.network.domain.LaborUnion;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class LaborUnionParser implements ResponseParser {

    public static LaborUnionParser INSTANCE = new LaborUnionParser();

    @Override
    public Object parse(Object obj) {
        JSONObject result = (JSONObject) obj;
        ArrayList list = new ArrayList();
        if (result != null) {
            JSONArray data = result.optJSONArray("data");
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); ++i) {
                    JSONObject item = data.optJSONObject(i);
                    // Elements that are not objects are skipped, so the list can be shorter than
                    // the array.
                    if (item != null) {
                        LaborUnion union = new LaborUnion();
                        String position = item.optString("enter_position");
                        union.type = position;
                        // The position decides where the entry is shown. "profile" sets profileTab
                        // and "setting" sets settingTab. Any other value, including an empty
                        // string, sets neither. The match is exact and case-sensitive.
                        if ("profile".equals(position)) {
                            union.profileTab = true;
                        } else if ("setting".equals(union.type)) {
                            union.settingTab = true;
                        }

                        String enterText = item.optString("enter_text");
                        union.title = enterText;
                        String url = item.optString("url");
                        union.icon = url;
                        String icon = item.optString("icon");
                        union.link = icon;
                        list.add(union);
                    }
                }

                return list;
            } else {
                return list;
            }
        } else {
            return list;
        }
    }
}

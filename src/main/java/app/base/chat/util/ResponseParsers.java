package app.base.chat.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.valnelor.parse.ResponseParser;

/**
 * Shared parsers for chat responses. LIST_PARSER reads the say-hi list the chat detail screen
 * loads: the strings of the response's "data" array (an absent array gives an empty list).
 */
public final class ResponseParsers {

    public static final ResponseParser<List<String>, JSONObject> LIST_PARSER =
            new ResponseParser<List<String>, JSONObject>() {
                @Override
                public List<String> parse(JSONObject response) {
                    List<String> texts = new ArrayList<>();
                    JSONArray array = response != null ? response.optJSONArray("data") : null;
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            String text = array.optString(i, null);
                            if (text != null) {
                                texts.add(text);
                            }
                        }
                    }
                    return texts;
                }
            };

    private ResponseParsers() {
    }
}

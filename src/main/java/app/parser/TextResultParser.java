/*
 * Builds a TextCount holding the response "code" in count and "data.text" in text, or returns null
 * for a null response. A missing data object leaves text at its default.
 */
package app.parser;

import app.model2.TextCount;
import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class TextResultParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        JSONObject jo = (JSONObject) value;
        TextCount textCount;
        if (jo == null) {
            textCount = null;
        } else {
            textCount = new TextCount();
            textCount.count = jo.optInt("code");
            jo.optString("msg");
            JSONObject data = jo.optJSONObject("data");

            if (data != null) {
                textCount.text = data.optString("text");
                data.optString("pay_type");
                data.optInt("free_count");
            }
        }
        return textCount;
    }
}

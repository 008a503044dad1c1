/*
 * Reads greeting settings from a response's data object: display_hi goes to enabled and template
 * goes to greeting.
 */
package app.parser;

import app.model2.GreetingConfig;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class ChatRoomTemplateParser implements ResponseParser {

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        GreetingConfig greeting = new GreetingConfig();
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            // Without a response or data object, the returned GreetingConfig keeps its defaults.
            if (data != null) {
                greeting.enabled = data.optBoolean("display_hi");
                greeting.greeting = data.optString("template");
            }
        }

        return greeting;
    }

}

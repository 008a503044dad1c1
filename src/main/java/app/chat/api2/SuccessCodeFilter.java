/*
 * Parses a response into true only when its "code" field equals 200; a null response or any other
 * code gives false.
 */
package app.chat.api2;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class SuccessCodeFilter implements ResponseParser {
    @Override
    public Object parse(Object response) {
        JSONObject jSONObject = (JSONObject) response;
        return jSONObject != null && jSONObject.optInt("code") == 200;
    }

    public SuccessCodeFilter(UserLookupService service) {
    }
}

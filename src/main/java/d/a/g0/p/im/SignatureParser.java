/*
 * Extracts data.signature from a JSON reply with code 200; any other code or a missing data object
 * gives an empty string, which SaveSignatureCallback does not store.
 */
package d.a.g0.p.im;

import net.valnelor.parse.ResponseParser;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public class SignatureParser implements ResponseParser {
    @Override
    public Object parse(Object target) {
        JSONObject obj = (JSONObject) target;
        int code = obj.optInt("code");
        JSONObject data = obj.optJSONObject("data");
        if (data != null && HttpURLConnection.HTTP_OK == code) {
            return data.optString("signature");
        }
        return "";
    }
}

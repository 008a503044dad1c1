/*
 * Builds a UserBatch whose users come from the "candidates" array under "data", each parsed
 * through UserParser.instance.
 */
package app.parser;

import app.model2.UserBatch;
import app.user.parse.UserParser;
import com.brivotec.user.domain.User;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CandidateUserListParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        // The response is read without a null check, so callers must pass a non-null object.
        JSONObject object = (JSONObject) value;
        UserBatch batch = new UserBatch();
        int code = object.optInt("code");
        // The numeric "code" is stored in total as it stands; optInt gives 0 when the key is
        // missing.
        batch.total = code;
        JSONObject dataObject = object.optJSONObject("data");
        ArrayList<User> userList = new ArrayList<>();
        if (dataObject != null && dataObject.optJSONArray("candidates") != null) {
            JSONArray json = dataObject.optJSONArray("candidates");
            for (int index = 0; index < json.length(); index++) {
                // A non-object element makes getJSONObject throw; the exception is printed and
                // that element skipped, so the remaining entries are still parsed.
                try {
                    userList.add(UserParser.instance.parse(json.getJSONObject(index)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        batch.users = userList;
        return batch;
    }
}

/*
 * Builds a battle snapshot from one JSON object: id, code, end time, each side's score and the
 * users. Absent keys keep defaults: optInt and optLong give 0 and optString gives an empty string.
 */
package app.social;

import com.brivotec.user.domain.User;

import app.user.parse.UserListParser;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class BattleState {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public int code;
    public int leftScore;
    public int rightScore;
    public long endTime;
    public String id = "";

    public List<User> users = new ArrayList();

    public BattleState(JSONObject json) {
        this.id = json.optString("id");
        this.code = json.optInt("code");
        // With no left_side object leftScore stays 0, and rightScore likewise below, so 0 can mean
        // either a score of 0 or a missing side.
        JSONObject leftSide = json.optJSONObject("left_side");
        if (leftSide != null) {
            this.leftScore = leftSide.optInt("score");
        }
        JSONObject rightSide = json.optJSONObject("right_side");
        if (rightSide != null) {
            this.rightScore = rightSide.optInt("score");
        }
        this.endTime = json.optLong("end_time");
        JSONArray userArray = json.optJSONArray("users");
        // The parser runs only for a present, non-empty array; otherwise users stays an empty
        // list, not null.
        if (userArray != null && userArray.length() > 0) {
            this.users.addAll(UserListParser.instance.parse(userArray));
        }
    }
}

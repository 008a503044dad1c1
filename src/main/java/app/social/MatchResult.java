/*
 * Builds a finished-match summary from JSON: mode, code, target and end time from the top level,
 * and duration, winner and users from the leaderboard object.
 */
package app.social;

import com.brivotec.user.domain.User;

import app.user.parse.UserParser;
import app.user.parse.UserListParser;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

public class MatchResult {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public int code;
    public long endTime;
    public int target;
    public int mode;
    public long duration;
    public User winner;
    public List<User> users = new ArrayList();
    public int status;

    /**
     * With no leaderboard object, duration stays 0, winner stays null and users stays empty;
     * status is never set here and stays 0.
     */
    public MatchResult(JSONObject json) {
        this.mode = json.optInt("mode");
        this.code = json.optInt("code");
        this.target = json.optInt("target");
        this.endTime = json.optLong("end_time");
        JSONObject leaderboard = json.optJSONObject("leaderboard");
        if (leaderboard != null) {
            this.duration = leaderboard.optLong("dur");
            this.winner = UserParser.instance.parse(leaderboard.optJSONObject("winner"));
            this.users.addAll(UserListParser.instance.parse(leaderboard.optJSONArray("users")));
        }
    }
}

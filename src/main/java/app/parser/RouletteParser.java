/*
 * Parses a roulette round into a SeatState: the out user as owner, the active users as members,
 * the joined and started flags, the rotation time, the countdown and the winner bonus. getInstance
 * lazily creates one shared parser.
 */
package app.parser;

import app.social.SeatState;
import app.user.parse.UserListParser;
import app.user.parse.UserParser;
import com.brivotec.user.domain.User;
import net.valnelor.parse.ResponseParser;

import java.util.List;

import org.json.JSONObject;

public class RouletteParser implements ResponseParser<SeatState, JSONObject> {

    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully built
     * parser.
     */
    public static volatile RouletteParser instance;

    public static RouletteParser getInstance() {
        if (instance == null) {
            synchronized (RouletteParser.class) {
                if (instance == null) {
                    instance = new RouletteParser();
                }
            }
        }
        return instance;
    }

    @Override
    public SeatState parse(JSONObject md) {
        SeatState seatState = new SeatState();
        if (md != null) {
            md.optString("roulette_id");
            seatState.owner = UserParser.instance.parse(md.optJSONObject("out_user"));
            List<User> activeUsers = UserListParser.instance.parse(md.optJSONArray("active_users"));
            // host is set only when exactly one active user remains and an owner was parsed; in
            // that case host is that single remaining user.
            if (activeUsers.size() == 1 && seatState.owner != null) {
                seatState.host = activeUsers.get(0);
            }
            seatState.members = activeUsers;
            seatState.locked = md.optBoolean("joined");
            seatState.muted = md.optBoolean("started");
            // rotation_time is multiplied by 1000 in int arithmetic, so 5 becomes 5000.
            seatState.timestamp = md.optInt("rotation_time") * 1000;
            seatState.slot = md.optInt("countdown_seconds");
            seatState.count = md.optInt("winner_bonus");
            return seatState;
        }
        return seatState;
    }
}

/*
 * Seat state holding lock and mute flags, owner, host and a member list; slot starts at -1.
 */
package app.social;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatState {
    public boolean locked;
    public boolean muted;
    public int count;
    public long timestamp;
    public User owner;
    public User host;
    public int slot;
    public List<User> members = new ArrayList();

    /**
     * slot starts at -1 rather than 0.
     */
    public SeatState() {
        this.slot = -1;
    }

    public boolean contains(User seatUser) {
        // Gives false for an empty member list, a null user or a user without an id; otherwise it
        // scans members in order and matches through User.equals.
        if (AppUtils.isNotEmpty(this.members) && seatUser != null && seatUser.hasId()) {
            for (User member : this.members) {
                if (member.equals(seatUser)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}

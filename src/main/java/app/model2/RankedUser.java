/*
 * Links a user to a list position and its match statistics.
 */
package app.model2;

import com.brivotec.user.domain.User;

public class RankedUser {
    public int position;
    public User user;
    public MatchStats stats;
}

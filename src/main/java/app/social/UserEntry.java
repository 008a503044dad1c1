/*
 * Pairs a user with text; both start null.
 */
package app.social;

import com.brivotec.user.domain.User;

public class UserEntry {
    public User user;
    public String text;

}

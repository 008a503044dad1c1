/*
 * Pairs a user list with a long timestamp, both stored by the constructor without copying the
 * list.
 */
package app.model2;

import com.brivotec.user.domain.User;

import java.util.List;

public class UserListWithTimestamp {
    public long timestamp;
    public List<User> users;

    public UserListWithTimestamp(List<User> users, long timestamp, int extra) {
        this.users = users;
        this.timestamp = timestamp;
    }
}

/*
 * Mutable pairing of a user with an integer count. ShareRoomClickListener builds one with the host
 * and posts it on EventBus.
 */
package app.chatroom.model;

import com.brivotec.user.domain.User;

public class UserEntry {
    public User user;
    public int count;

    public UserEntry(User user, int count) {
        this.user = user;
        this.count = count;
    }
}

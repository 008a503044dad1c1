/*
 * Process-wide store of room users keyed by id, filled from user lists such as the one
 * ChatRoomUsersCallback receives. It also holds admin, friend and guest lists, which this class
 * never fills itself.
 */
package app.chatroom.main;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UserCache {
    public static UserCache instance = new UserCache();
    public List<User> adminUsers = new LinkedList<>();
    public List<User> friendUsers = new LinkedList<>();
    public List<User> guestUsers = new LinkedList<>();
    public Map<String, User> usersById = new HashMap<>();

    public User getUser(String userId) {
        // Returns null for an id that was never stored.
        return this.usersById.get(userId);
    }

    public void putUser(String userId, User user) {
        // Null users and empty ids are skipped; an id already present is overwritten by the newer
        // user.
        if (!(user == null || TextUtils.isEmpty(userId))) {
            this.usersById.put(userId, user);
        }
    }

    public void putUsers(List<User> list) {
        if (AppUtils.isNotEmptyCollection(list)) {
            for (User user : list) {
                // Entries with a null user or an empty id are skipped, so one bad entry does not
                // stop the rest of the list.
                if (!(user == null || TextUtils.isEmpty(user.id))) {
                    putUser(user.id, user);
                }
            }
        }
    }
}

/*
 * Holds one optional user; hasUser is true only for a non-null user.
 */
package app.model2;

import com.brivotec.user.domain.User;

public class UserHolder {
    public User user;

    public boolean hasUser() {
        return this.user != null;
    }
}

/*
 * Holds one User for a message list row.
 */
package app.message.model;

import com.brivotec.user.domain.User;

public class MessageUserItem {
    public final User user;

    public MessageUserItem(int i, User user) {
        this.user = user;
    }
}

/*
 * Carries one User; GoToChatClickListener posts it on the default EventBus.
 */
package app.friend.list;

import com.brivotec.user.domain.User;

public class FriendChatEvent {
    public User user;

    public FriendChatEvent(User user) {
        this.user = user;
    }
}

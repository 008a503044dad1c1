package app.lib.user.event;

import com.brivotec.user.domain.User;

/**
 * Posted by the default login screen with the result of a platform login: the logged-in user on
 * success, no user (null) on failure.
 */
public class LoginResultEvent {

    public final User user;

    public LoginResultEvent() {
        this(null);
    }

    public LoginResultEvent(User user) {
        this.user = user;
    }
}

package app.lib.user.event;

/**
 * Posted on the EventBus once a login has finished with a complete profile; the login screens
 * still on the back stack answer it by finishing themselves.
 */
public class LoginCompleteEvent {
}

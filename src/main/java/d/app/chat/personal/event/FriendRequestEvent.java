package d.app.chat.personal.event;

/**
 * EventBus event telling that the friend requests changed; the new friend request list reloads
 * from its first page when it receives one.
 */
public class FriendRequestEvent {
}

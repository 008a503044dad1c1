/*
 * Event handler that raises the shared assignment unread count for every event it receives and
 * always reports the event as handled.
 */
package app.chatroom.assignment.ui;

import app.observer.EventHandler;

import com.brivotec.chatroom.assignment.AssignmentListCenter;

public final class UnreadCountIncrementer implements EventHandler {
    public static final UnreadCountIncrementer INSTANCE = new UnreadCountIncrementer();

    @Override
    public final boolean handle(Object event) {
        AssignmentListCenter.INSTANCE.increaseUnreadCount();
        return true;
    }
}

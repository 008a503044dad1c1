package app.chat.message4;

import app.chat.message3.Message2;
import app.contact.badge.ContactBadgeCounter;

public final class MessageReleaseRunnable implements Runnable {
    public final Message2 message;

    public MessageReleaseRunnable(Message2 message) {
        this.message = message;
    }

    @Override
    public final void run() {
        // Clears the unread badge keyed by the message's remoteId.
        ContactBadgeCounter.removeUnread(message.remoteId);
    }
}

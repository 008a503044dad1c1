/*
 * Runnable that, when run, removes the unread entry for the held message's remoteId from the
 * shared ContactBadgeCounter instance.
 */
package app.chat.message4;

import app.chat.message3.Message;
import app.contact.badge.ContactBadgeCounter;

public final class MessageReleaseRunnable implements Runnable {
    public final Message message;

    public MessageReleaseRunnable(Message message) {
        this.message = message;
    }

    @Override
    public final void run() {
        ContactBadgeCounter.instance.removeUnread(message.remoteId);
    }
}

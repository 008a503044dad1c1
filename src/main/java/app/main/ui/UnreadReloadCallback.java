package app.main.ui;

import app.contact.badge.ContactBadgeCounter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by ChatContactModel when the chats' unread state was changed in the database (e.g. "mark
 * all as read"): the message badge is counted again from the stored contacts.
 */
public final class UnreadReloadCallback implements Function1<Boolean, Unit> {
    public final MainPresenter presenter;

    public UnreadReloadCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Boolean updated) {
        if (Boolean.TRUE.equals(updated)) {
            ContactBadgeCounter counter = ContactBadgeCounter.instance;
            synchronized (counter) {
                counter.unreadUsers.clear();
                counter.unreadCount = 0;
            }
            presenter.loadUnreadMessages();
        }
        return Unit.INSTANCE;
    }
}

package app.main.ui;

import com.brivotec.domain.ChatContact;

import app.contact.badge.ContactBadgeCounter;
import app.database.ResultCallback2;

import java.util.List;

/**
 * Receives the stored contacts that still have unread messages (MainPresenter.loadUnreadMessages),
 * puts their counts into the message-tab badge counter and tells the main screen to redraw it.
 */
public class ContactUnreadCallback implements ResultCallback2<List<ChatContact>> {
    public final MainPresenter presenter;

    public ContactUnreadCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<ChatContact> contacts) {
        if (contacts != null) {
            for (ChatContact contact : contacts) {
                if (!ContactBadgeCounter.isHiddenContact(contact)) {
                    // the contact row keeps its unread count in legacyType (unread_msg_count)
                    ContactBadgeCounter.instance.putUnread(contact.peer.id, contact.legacyType);
                }
            }
        }
        if (presenter.isViewAttached()) {
            presenter.getView().onMessageUnread();
        }
    }
}

package app.chat.list3;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.chat.contacts.list.presenter.ContactsPresenter;
import app.chat.message3.Message2;
import app.friend.data.ContactWithEvent;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Handles the user lookup started by ChatListPresenter.handleMessage. On error or a null user
 * nothing happens and lastQuery stays set.
 */
public final class UserFetchCallback implements Callback {
    public final ChatListPresenter presenter;
    public final Message2 message;

    public UserFetchCallback(ChatListPresenter presenter, Message2 message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        ContactsPresenter presenter = this.presenter;
        Message2 m2 = this.message;
        User user = (User) result;
        if (error == null && user != null) {
            ChatContact contact = ChatContact.between(UserSession.getCurrentUser(), user);
            // Adds one unread count for the incoming message.
            contact.legacyType++;
            contact.remark = m2.getDisplayText();
            // The event is posted before the contact is stored.
            l.a.a.c.b().f(new ContactWithEvent(contact, m2));
            presenter.lastQuery = "";
            presenter.contactStore.insertContact(contact);
        }

    }
}

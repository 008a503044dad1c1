/*
 * Completes the user lookup started by ChatListPresenter.handleMessage. On success it builds a
 * contact between the current user and the fetched user, raises the contact's unread count by one
 * and uses the message text as its remark. It then posts the contact with the message on the
 * default EventBus and saves it.
 */
package app.chat.list3;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.chat.contacts.list.presenter.ContactsPresenter;
import app.chat.message3.Message;
import app.friend.data.ContactWithEvent;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class UserFetchCallback implements Callback {
    public final ChatListPresenter presenter;
    public final Message message;

    public UserFetchCallback(ChatListPresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        ContactsPresenter presenter = this.presenter;
        Message message = this.message;
        User user = (User) result;
        if (error == null && user != null) {
            ChatContact contact = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
            contact.legacyType++;
            contact.remark = message.getDisplayText();
            EventBus.getDefault().post(new ContactWithEvent(contact, message));
            // Resetting lastQuery lets the next message from this sender start a new lookup. After
            // an error lastQuery stays set, so more messages from the same sender start no lookup.
            presenter.lastQuery = "";
            presenter.contactStore.saveContact(contact);
        }

    }
}

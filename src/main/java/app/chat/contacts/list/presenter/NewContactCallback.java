/*
 * Completes the remote lookup started by ContactsPresenter.handleMessage. The returned user
 * becomes a contact with the message applied; that contact is saved and announced on the default
 * EventBus, and the presenter's lastQuery is cleared so later messages from any sender may be
 * queried.
 */
package app.chat.contacts.list.presenter;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.chat.message3.Message;
import app.friend.data.ContactWithEvent;
import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class NewContactCallback implements Callback {
    public final Message message;
    public final ContactsPresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ContactsPresenter contactsPresenter = this.presenter;
        Message message = this.message;
        User user = (User) result;
        Objects.requireNonNull(contactsPresenter);
        // On a request error or null user, nothing is saved or posted and lastQuery keeps its
        // value, so repeated messages from that sender are not queried again until another sender
        // arrives.
        if (requestError == null && user != null) {
            User currentUser = UserSession.INSTANCE.getCurrentUser();
            ChatContact between = ChatContact.between(currentUser, user);
            // legacyType starts from the new contact's value and counts this message.
            between.legacyType++;
            between.remark = message.getDisplayText();
            between.lastMessageId = message.type;
            contactsPresenter.contactStore.saveContact(between);
            // ContactWithEvent is posted before PlaceholderContact; both go through EventBus.getDefault().
            EventBus.getDefault().post(new ContactWithEvent(between, message));
            contactsPresenter.lastQuery = "";
            EventBus.getDefault().post(new ContactsPresenter.PlaceholderContact(between));
        }
    }

    public NewContactCallback(ContactsPresenter contactsPresenter, Message message) {
        this.presenter = contactsPresenter;
        this.message = message;
    }
}

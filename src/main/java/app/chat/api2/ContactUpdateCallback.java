/*
 * Completes the user lookup started when no stored contact matched a message. It builds a
 * ChatContact from the signed-in user and the returned user, fills it from the message and saves
 * it. It then posts a ContactWithEvent carrying the contact and the message on the default
 * EventBus.
 */
package app.chat.api2;

import app.friend.data.ContactWithEvent;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.chat.message3.Message;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class ContactUpdateCallback implements Callback {
    public final ContactStore contactStore;
    public final Message message;

    public ContactUpdateCallback(ContactStore contactStore, Message message) {
        this.contactStore = contactStore;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ContactStore contactStore = this.contactStore;
        Message message = this.message;
        User user = (User) result;
        Objects.requireNonNull(contactStore);
        if (requestError == null && user != null) {
            ChatContact between = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
            // legacyType is set to 0 here; the ContactCreatedCallback path keeps whatever
            // between() produced.
            between.legacyType = 0;
            between.timestamp = message.timestamp;
            between.lastMessageId = message.type;
            between.remark = message.getDisplayText();
            contactStore.saveContact(between);
            // The event is posted only after saveContact has returned, and only for a successful
            // lookup.
            EventBus.getDefault().post(new ContactWithEvent(between, message));
        }
    }
}

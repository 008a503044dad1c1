package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import java.util.Objects;

/**
 * Once the peer user is resolved, saves a contact between the current user and that user with the
 * given last message and remark.
 */
public final class ContactCreatedCallback implements Callback {
    public final ContactStore contactStore;
    public final String lastMessage;
    public final String remark;

    public ContactCreatedCallback(ContactStore contactStore, String str, String str2) {
        this.contactStore = contactStore;
        this.lastMessage = str;
        this.remark = str2;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        ContactStore contactStore = this.contactStore;
        String str = this.lastMessage;
        String str2 = this.remark;
        User user = (User) obj;
        Objects.requireNonNull(contactStore);
        // Failures and null users are dropped silently: nothing is saved and no one is notified.
        if (requestError == null && user != null) {
            ChatContact between = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
            between.lastMessage = str;
            between.remark = str2;
            contactStore.saveContact(between);
        }
    }
}

/*
 * After a user lookup succeeds, builds a ChatContact between the signed-in user and the returned
 * user. It stamps the contact with the stored last message and remark, then saves it through
 * ContactStore.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import java.util.Objects;

public final class ContactCreatedCallback implements Callback {
    public final ContactStore contactStore;
    public final String lastMessage;
    public final String remark;

    public ContactCreatedCallback(ContactStore contactStore, String lastMessage, String remark) {
        this.contactStore = contactStore;
        this.lastMessage = lastMessage;
        this.remark = remark;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ContactStore contactStore = this.contactStore;
        String lastMessage = this.lastMessage;
        String remark = this.remark;
        User user = (User) result;
        // The store is checked before the error, so a null store throws even when the lookup
        // failed.
        Objects.requireNonNull(contactStore);
        // A failed lookup or a missing user saves nothing and reports nothing to anyone.
        if (requestError == null && user != null) {
            ChatContact between = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
            between.lastMessage = lastMessage;
            between.remark = remark;
            contactStore.saveContact(between);
        }
    }
}

/*
 * Handles a contact query result for an incoming message. When a stored contact exists, its
 * timestamp, lastMessageId and remark are refreshed from the message and written back
 * asynchronously. When none exists, the remote user is looked up and ContactUpdateCallback creates
 * the contact. Only the first row of a non-empty result is used.
 */
package app.chat.api2;

import app.database.ResultCallback2;
import app.dao.helper.DaoHelper;
import app.dao.helper.UpdateTask;
import app.parser.AppUtils;
import app.chat.message3.Message;
import com.brivotec.domain.ChatContact;

import java.util.List;
import java.util.Objects;

public final class ContactSyncCallback implements ResultCallback2 {
    public final ContactStore contactStore;
    public final Message message;

    public ContactSyncCallback(ContactStore contactStore, Message message) {
        this.contactStore = contactStore;
        this.message = message;
    }

    @Override
    public final void onResult(Object result) {
        ContactStore contactStore = this.contactStore;
        Message message = this.message;
        List list = (List) result;
        Objects.requireNonNull(contactStore);
        if (AppUtils.isNotEmptyCollection(list)) {
            ChatContact chatContact = (ChatContact) list.get(0);
            chatContact.timestamp = message.timestamp;
            // lastMessageId takes the message type and remark takes its display text, the same
            // mapping ContactUpdateCallback applies to a new contact.
            chatContact.lastMessageId = message.type;
            chatContact.remark = message.getDisplayText();
            DaoHelper<ChatContact> contactDb = contactStore.contactDb;
            String[] whereArgs = {chatContact.peer.id, chatContact.owner.id};
            Objects.requireNonNull(contactDb);
            // The where arguments bind peer id to friend_id and owner id to me_id, in that order.
            new UpdateTask(contactDb, chatContact, "friend_id=? and me_id=?", whereArgs).submitAsync();
        } else if (message != null) {
            contactStore.contactHelper.queryUser(message.remoteId, new ContactUpdateCallback(contactStore, message));
        }
    }
}

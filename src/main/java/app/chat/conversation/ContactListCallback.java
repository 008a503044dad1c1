/*
 * Handles a contact lookup result for the conversation presenter. When the returned list holds
 * anything, its first contact has legacyType reset to 0 and is saved through the presenter's
 * contactStore.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.domain.ChatContact;

import app.parser.AppUtils;
import app.database.ResultCallback2;

import java.util.List;

public final class ContactListCallback implements ResultCallback2 {
    public final ConversationPresenter presenter;

    @Override // app.database.ResultCallback2
    public final void onResult(Object result) {
        ConversationPresenter conversationPresenter = this.presenter;
        List list = (List) result;
        if (!AppUtils.isEmptyCollection(list)) {
            // Any contacts after index 0 are ignored.
            ChatContact chatContact = (ChatContact) list.get(0);
            chatContact.legacyType = 0;
            conversationPresenter.contactStore.saveContact(chatContact);
        }
    }

    public ContactListCallback(ConversationPresenter conversationPresenter) {
        this.presenter = conversationPresenter;
    }
}

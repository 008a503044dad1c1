/*
 * Saves the contact built by notifyMatchSuccess only when the lookup for that owner and peer
 * returns an empty list, so an existing contact is not replaced by the match greeting.
 */
package app.call.signal;

import app.database.ResultCallback2;

import app.parser.AppUtils;

import com.brivotec.domain.ChatContact;


import java.util.List;

public final class ContactListCallback implements ResultCallback2 {
    public final ChatContact contact;

    public ContactListCallback(ChatContact chatContact) {
        this.contact = chatContact;
    }

    @Override
    public final void onResult(Object obj) {
        ChatContact chatContact = this.contact;
        if (AppUtils.isEmptyCollection((List) obj)) {
            CallManager.contactStore.saveContact(chatContact);
        }
    }
}

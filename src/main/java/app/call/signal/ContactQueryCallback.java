/*
 * Completes saveContact once the stored contacts for owner and peer are loaded. With no stored
 * row, a new contact is saved directly when its peer has avatar and remarkName, otherwise it is
 * parked in pendingContacts while UserFetchCallback loads the profile. With a stored row,
 * countUnanswered updates and resaves that row; without it the incoming contact is saved as is.
 */
package app.call.signal;

import app.database.ResultCallback2;

import android.text.TextUtils;

import com.brivotec.domain.ChatContact;

import app.parser.AppUtils;

import java.util.List;

public final class ContactQueryCallback implements ResultCallback2 {
    public final boolean countUnanswered;
    public final ChatContact contact;
    public final String userId;

    public ContactQueryCallback(boolean countUnanswered, ChatContact contact, String userId) {
        this.countUnanswered = countUnanswered;
        this.contact = contact;
        this.userId = userId;
    }

    @Override
    public final void onResult(Object result) {
        boolean countUnanswered = this.countUnanswered;
        ChatContact chatContact = this.contact;
        String userId = this.userId;
        List list = (List) result;
        if (AppUtils.isEmptyCollection(list)) {
            // legacyType is the counter; it is bumped before any profile fetch so a parked contact
            // already carries it.
            if (countUnanswered) {
                chatContact.legacyType++;
            }
            // A missing avatar or display id (remarkName) sends the contact through a profile fetch before it is
            // saved.
            if (TextUtils.isEmpty(chatContact.peer.avatar) || TextUtils.isEmpty(chatContact.peer.remarkName)) {
                // A fetch for this peer is already running, so only the parked contact's counter
                // is bumped and this contact is dropped. Two quick calls with countUnanswered true
                // give one save with a count of 2.
                if (CallManager.pendingContacts.containsKey(userId)) {
                    ChatContact pendingContact = CallManager.pendingContacts.get(userId);
                    if (pendingContact != null) {
                        pendingContact.legacyType++;
                    }
                } else {
                    CallManager.pendingContacts.put(userId, chatContact);
                    CallManager.requestStore.fetchUserInfo(userId, new UserFetchCallback(chatContact, userId));
                }
            } else {
                CallManager.contactStore.saveContact(chatContact);
            }
        } else if (countUnanswered) {
            // Only the first stored row is updated; it keeps its other fields but takes the new
            // remark, the current time and a counter one higher.
            ChatContact storedContact = (ChatContact) list.get(0);
            storedContact.legacyType++;
            storedContact.remark = chatContact.remark;
            storedContact.timestamp = System.currentTimeMillis();
            CallManager.contactStore.saveContact(storedContact);
        } else {
            CallManager.contactStore.saveContact(chatContact);
        }
    }
}

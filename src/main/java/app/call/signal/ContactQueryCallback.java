package app.call.signal;

import app.database.ResultCallback2;

import android.text.TextUtils;

import com.brivotec.domain.ChatContact;

import app.parser.AppUtils;

import java.util.List;

/**
 * Decides, after the stored contacts for a peer are loaded, whether to insert, update or defer the
 * contact.
 */
public final class ContactQueryCallback implements ResultCallback2 {
    public final boolean countUnanswered;
    public final ChatContact contact;
    public final String userId;

    public ContactQueryCallback(boolean z, ChatContact chatContact, String str) {
        this.countUnanswered = z;
        this.contact = chatContact;
        this.userId = str;
    }

    @Override
    public final void onResult(Object obj) {
        boolean z = this.countUnanswered;
        ChatContact chatContact = this.contact;
        String str = this.userId;
        List list = (List) obj;
        // No stored contact for this pair means this is a new contact.
        if (AppUtils.isEmptyCollection(list)) {
            if (z) {
                chatContact.legacyType++;
            }
            // A missing avatar or display id (remarkName) sends the contact through a profile fetch before it is
            // saved.
            if (TextUtils.isEmpty(chatContact.peer.avatar) || TextUtils.isEmpty(chatContact.peer.remarkName)) {
                // A fetch is already running for this peer: only the pending entry's counter is
                // bumped, and this contact is not saved.
                if (CallManager.pendingContacts.containsKey(str)) {
                    ChatContact chatContact2 = CallManager.pendingContacts.get(str);
                    if (chatContact2 != null) {
                        chatContact2.legacyType++;
                    }
                } else {
                    CallManager.pendingContacts.put(str, chatContact);
                    CallManager.requestStore.fetchUserInfo(str, new UserFetchCallback(chatContact, str));
                }
            } else {
                CallManager.contactStore.saveContact(chatContact);
            }
        } else if (z) {
            ChatContact chatContact3 = (ChatContact) list.get(0);
            chatContact3.legacyType++;
            chatContact3.remark = chatContact.remark;
            chatContact3.timestamp = System.currentTimeMillis();
            CallManager.contactStore.saveContact(chatContact3);
        } else {
            CallManager.contactStore.saveContact(chatContact);
        }
    }
}

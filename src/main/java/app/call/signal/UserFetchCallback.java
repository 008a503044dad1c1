/*
 * Completes a contact parked by ContactQueryCallback once the peer's profile arrives: it takes the
 * fetched user as peer, copies the counter from the pending entry and saves the contact. The
 * pending entry is the same object ContactQueryCallback parked, so its counter already includes
 * bumps from later calls.
 */
package app.call.signal;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import d.a.error.RequestError;
import app.user.repository.UserCallback;

public final class UserFetchCallback implements UserCallback {
    public final ChatContact contact;
    public final String userId;

    public UserFetchCallback(ChatContact contact, String userId) {
        this.contact = contact;
        this.userId = userId;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        ChatContact chatContact = this.contact;
        String userId = this.userId;
        User user = (User) data;
        if (user != null) {
            chatContact.peer = user;
            ChatContact pendingContact = CallManager.pendingContacts.get(userId);
            if (pendingContact != null) {
                chatContact.legacyType = pendingContact.legacyType;
            }
            CallManager.contactStore.saveContact(chatContact);
        }
        // Removed even when user is null, so a failed fetch drops the contact and the next call
        // for this peer starts a new fetch.
        CallManager.pendingContacts.remove(userId);
    }
}

/*
 * Deferred task that, when run, hands the captured contact to the activity's contacts fragment as
 * the one whose chat detail to show; both references are fixed at construction.
 */
package app.chat.contacts.list;

import com.brivotec.chat.personal.contacts.ContactsActivity;
import com.brivotec.domain.ChatContact;

public final class ShowChatDetailRunnable implements Runnable {
    public final ContactsActivity activity;
    public final ChatContact contact;

    @Override
    public final void run() {
        activity.contactsFragment.setShowChatDetailContact(this.contact);
    }

    public ShowChatDetailRunnable(ContactsActivity contactsActivity, ChatContact chatContact) {
        this.activity = contactsActivity;
        this.contact = chatContact;
    }
}

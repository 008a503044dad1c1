/*
 * Holds the contact that an action applies to, which can be reassigned, and the fixed listener
 * that ContactActionCallback notifies on a block or delete confirmation.
 */
package chat.dialog;

import com.brivotec.domain.ChatContact;

public class ContactActionDispatcher {
    public ChatContact contact;
    public final ContactActionListener listener;

    public interface ContactActionListener {
        void onDeleteContact(ChatContact chatContact);
        void onBlockContact(ChatContact chatContact);
    }

    public ContactActionDispatcher(ContactActionListener listener) {
        this.listener = listener;
    }
}

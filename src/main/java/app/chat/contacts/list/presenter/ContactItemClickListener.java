/*
 * Handles a tap on a contact row. It records the selection on the fragment, resets the contact's
 * lastMessage and legacyType and saves it, logs the start of a chat, opens the conversation
 * through the chat manager's event handler, and redraws the tapped row.
 */
package app.chat.contacts.list.presenter;

import com.brivotec.chat.personal.contacts.base.ContactsBaseFragment;
import com.brivotec.domain.ChatContact;

import app.callback.ClickListener;
import chat.core.ChatManager;
import app.chat.stats.ChatMediaUtils;

import java.util.Objects;

public final class ContactItemClickListener implements ClickListener {
    public final ContactsBaseFragment fragment;

    @Override
    public final void onClick(Object obj, int position) {
        ContactsBaseFragment contactsBaseFragment = this.fragment;
        ChatContact chatContact = (ChatContact) obj;
        contactsBaseFragment.selectedContact = chatContact;
        ContactsPresenter contactsPresenter = contactsBaseFragment.presenter;
        Objects.requireNonNull(contactsPresenter);
        if (chatContact != null) {
            // Resetting legacyType undoes the increments made when messages arrive, and the save
            // keeps the reset across reloads.
            chatContact.lastMessage = "";
            chatContact.legacyType = 0;
            contactsPresenter.contactStore.saveContact(chatContact);
        }
        // A contact without a peer is logged with an empty ID.
        ChatMediaUtils.logBeginChat("history", chatContact.peer != null ? chatContact.peer.id : "");
        ChatManager.getInstance().eventHandler.openConversation(contactsBaseFragment.getContext(), chatContact);
        // Row index position must still match the clicked item, or a different row is redrawn.
        contactsBaseFragment.adapter.notifyItemChanged(position);
    }

    public ContactItemClickListener(ContactsBaseFragment contactsBaseFragment) {
        this.fragment = contactsBaseFragment;
    }
}

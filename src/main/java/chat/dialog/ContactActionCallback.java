/*
 * Confirm action shared by the block and unfriend dialogs. The block flag decides which listener
 * method receives the dispatcher's contact.
 */
package chat.dialog;

import android.os.Bundle;

import app.chat.stats.ChatMediaUtils;

public final class ContactActionCallback implements SimpleDialog.OnConfirmListener {
    public final ContactActionDispatcher actions;
    public final boolean block;

    @Override
    public final void onConfirm() {
        ContactActionDispatcher contactActionDispatcher = this.actions;
        // Both branches do nothing when there is no listener. The contact is read when the user
        // confirms, not when the dialog was built, so a reassignment in between is picked up.
        if (this.block) {
            ContactActionDispatcher.ContactActionListener listener = contactActionDispatcher.listener;
            if (listener != null) {
                listener.onBlockContact(contactActionDispatcher.contact);
            }
        } else if (contactActionDispatcher.listener != null) {
            // The delete statistics event is posted only when a listener exists, and before that
            // listener runs.
            ChatMediaUtils.postEventWith("chatroom_delete_friends", new Bundle());
            contactActionDispatcher.listener.onDeleteContact(contactActionDispatcher.contact);
        }
    }

    public ContactActionCallback(ContactActionDispatcher contactActionDispatcher, boolean block) {
        this.actions = contactActionDispatcher;
        this.block = block;
    }
}

/*
 * Delete-dialog callback that holds the contacts fragment given at construction and declares no
 * methods of its own.
 */
package app.chat.contacts.list;

import chat.dialog.DeleteDialogHelper;

import com.brivotec.chat.personal.contacts.ContactsFragment;

public final class ContactsFragmentListener implements DeleteDialogHelper.DeleteCallback {
    public final ContactsFragment fragment;

    public ContactsFragmentListener(ContactsFragment contactsFragment) {
       this.fragment = contactsFragment;
    }
}

/*
 * Concrete contact list that adds long-click handling, contact deletion and a second presenter for
 * contact actions on top of the shared base list. The base widget setup calls initPresenters,
 * which attaches both presenters. onDestroyView detaches the action presenter after the base has
 * detached the list presenter.
 */
package com.brivotec.chat.personal.contacts;

import android.os.Bundle;

import app.chat.contacts.list.ContactsFragmentListener;
import app.chat.contacts.list.action.ContactActionPresenter;
import app.chat.contacts.list.presenter.ContactsPresenter;

import com.brivotec.chat.personal.contacts.action.ContactActionMvpView;
import com.brivotec.chat.personal.contacts.base.ContactsBaseFragment;
import com.brivotec.chat.personal.contacts.base.ContactsBaseMvpView;
import com.brivotec.domain.ChatContact;

public class ContactsFragment extends ContactsBaseFragment<ContactsPresenter> implements ContactActionMvpView, ContactsBaseMvpView {
    public ContactActionPresenter detailPresenter;

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Set after super.initAdapter, which creates the adapter this callback is attached to.
        this.adapter.longClickCallback = new ContactsFragmentListener(this);
    }

    @Override
    public void onDeleteContactSuccess(ChatContact contact) {
        // Removal relies on ChatContact equality, then the whole list is redrawn.
        this.adapter.items.remove(contact);
        this.adapter.notifyDataSetChanged();
    }

    public void setShowChatDetailContact(ChatContact contact) {
        // The base fragment's showContactNotification checks this selection to skip notifications
        // for the open conversation, and the base onResume clears it again.
        this.selectedContact = contact;
        if (contact != null) {
            // Opening the chat clears the preview and unread counter
            contact.lastMessage = "";
            contact.legacyType = 0;
            this.presenter.contactStore.saveContact(contact);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Pull-to-refresh and paging are switched off before the base widget setup runs.
        this.swipeDisabled = true;
        this.loadMoreDisabled = true;
        super.initWidgets(savedInstanceState);
    }

    @Override
    public void initPresenters() {
        this.presenter = new ContactsPresenter<>();
        this.presenter.attach(this.getContext(), this);
        this.detailPresenter = new ContactActionPresenter();
        this.detailPresenter.attach(this.getContext(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.detailPresenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.loadContacts();
    }
}

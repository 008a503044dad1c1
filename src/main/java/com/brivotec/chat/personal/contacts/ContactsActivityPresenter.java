/*
 * Presenter for the contacts activity. It holds the contact store that the activity queries
 * directly, and it defines the callback through which a looked-up contact reaches the view.
 */
package com.brivotec.chat.personal.contacts;

import app.chat.api2.ContactStore;
import com.simple.mvp.BattleMvpView;

import com.brivotec.domain.ChatContact;
import com.simple.mvp.SafePresenter;

public class ContactsActivityPresenter extends SafePresenter<ContactsActivityPresenter.ContactActivityView> {
    public ContactStore contactRepository = new ContactStore();

    public interface ContactActivityView extends BattleMvpView {
        void onQueriedContact(ChatContact contact);
    }
}

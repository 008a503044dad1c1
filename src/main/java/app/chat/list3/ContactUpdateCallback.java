/*
 * Finishes a contact refresh. When the query returns anything, the contact takes the first
 * result's timestamp, its preview text and legacyType are cleared, and the presenter's view is
 * told it changed.
 */
package app.chat.list3;

import app.database.ResultCallback2;

import com.brivotec.domain.ChatContact;


import java.util.List;

public final class ContactUpdateCallback implements ResultCallback2<List<ChatContact>> {
    public final ChatContact contact;
    public final ChatListPresenter presenter;

    @Override
    public final void onResult(List<ChatContact> list) {
        // A null or empty list leaves the contact and the view untouched.
        if (list != null && list.size() > 0) {
            ChatContact latest = list.get(0);
            contact.lastMessage = "";
            contact.legacyType = 0;
            contact.timestamp = latest.timestamp;
            presenter.view.onContactChanged(contact);
        }
    }

    public ContactUpdateCallback(ChatListPresenter presenter, ChatContact chatContact) {
        this.presenter = presenter;
        this.contact = chatContact;
    }

}

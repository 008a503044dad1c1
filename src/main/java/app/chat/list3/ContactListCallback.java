/*
 * Adapts a database result callback to the presenter by handing the loaded contact list,
 * unchanged, to ChatListPresenter.loadContactsByType.
 */
package app.chat.list3;

import app.database.ResultCallback2;

import com.brivotec.domain.ChatContact;


import java.util.List;

public final class ContactListCallback implements ResultCallback2<List<ChatContact>> {
    public final ChatListPresenter presenter;

    @Override
    public final void onResult(List<ChatContact> result) {
        // Same continuation as ChatListPresenter.loadContacts: local contacts, then the system messages.
        presenter.loadContactsByType(result);
    }

    public ContactListCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Completion step of ChatListPresenter.loadContactsByType. It stores the parsed system push
 * messages on the presenter and merges them with the contacts captured when the request was made.
 */
package app.chat.list3;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class ContactListCallback2 implements Callback {
    public final ChatListPresenter presenter;
    public final List contacts;

    public ContactListCallback2(ChatListPresenter presenter, List contacts) {
        this.presenter = presenter;
        this.contacts = contacts;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        ChatListPresenter presenter = this.presenter;
        List contacts = this.contacts;
        // The error is not checked. A null result reaches mergeContacts, which then adds no system
        // message entries.
        presenter.messageItems = (List) result;
        presenter.mergeContacts(contacts, presenter.messageItems);
    }
}

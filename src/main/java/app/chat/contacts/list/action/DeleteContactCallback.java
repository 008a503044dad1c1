/*
 * Completes a contact deletion request. On success, the contact is removed from the presenter's
 * contact store and the attached view is told which contact was deleted.
 */
package app.chat.contacts.list.action;

import com.brivotec.domain.ChatContact;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class DeleteContactCallback implements Callback {
    public final ContactActionPresenter presenter;
    public final ChatContact contact;

    public DeleteContactCallback(ContactActionPresenter contactActionPresenter, ChatContact chatContact) {
        this.presenter = contactActionPresenter;
        this.contact = chatContact;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        ContactActionPresenter contactActionPresenter = this.presenter;
        ChatContact chatContact = this.contact;
        Boolean bool = (Boolean) result;
        // Nothing happens unless isViewAttached() returns true.
        if (contactActionPresenter.isViewAttached()) {
            // Success needs a non-null TRUE result and no request error; a null or false result,
            // or any error, leaves both the store and the view untouched.
            if (bool != null && bool.booleanValue() && requestError == null) {
                contactActionPresenter.contactStore.removeContact(chatContact);
                contactActionPresenter.getView().onDeleteContactSuccess(chatContact);
            }
        }
    }
}

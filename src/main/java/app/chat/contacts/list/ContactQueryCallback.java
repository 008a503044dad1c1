/*
 * Handles the result of a local contact query for one user ID. A hit goes straight to the
 * presenter's view, while an empty result falls through to a remote user lookup whose callback
 * finishes the job.
 */
package app.chat.contacts.list;

import com.brivotec.chat.personal.contacts.ContactsActivityPresenter;
import com.brivotec.domain.ChatContact;

import app.chat.api2.UserLookupService;
import app.database.ResultCallback2;
import app.parser.AppUtils;

import java.util.List;
import java.util.Objects;

public final class ContactQueryCallback implements ResultCallback2 {
    public final String userId;
    public final ContactsActivityPresenter presenter;
    public final String query;

    @Override
    public final void onResult(Object result) {
        ContactsActivityPresenter contactsActivityPresenter = this.presenter;
        String userId = this.userId;
        List list = (List) result;
        Objects.requireNonNull(contactsActivityPresenter);
        // The result is cast to a List and only its first element is used; AppUtils.isNotEmpty
        // decides between the local hit and the remote path.
        if (AppUtils.isNotEmpty(list)) {
            contactsActivityPresenter.getView().onQueriedContact((ChatContact) list.get(0));
        } else {
            // Not stored locally yet, so look the user up remotely
            new UserLookupService().queryUser(userId, new QueriedContactCallback(contactsActivityPresenter));
        }
    }

    public ContactQueryCallback(ContactsActivityPresenter contactsActivityPresenter, String userId, String query) {
        this.presenter = contactsActivityPresenter;
        this.userId = userId;
        this.query = query;
    }
}

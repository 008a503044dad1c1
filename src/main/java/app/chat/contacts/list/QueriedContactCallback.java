/*
 * Finishes a remote user lookup. The fetched user is paired with the current session user into a
 * contact, which is saved through the presenter's repository and then shown by the presenter's
 * view.
 */
package app.chat.contacts.list;

import com.brivotec.chat.personal.contacts.ContactsActivityPresenter;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.user.UserSession;
import d.a.callback.Callback;
import d.a.error.RequestError;

public class QueriedContactCallback implements Callback {

  public final ContactsActivityPresenter presenter;

  public QueriedContactCallback(ContactsActivityPresenter contactsActivityPresenter) {
    this.presenter = contactsActivityPresenter;
  }

  @Override
  public void onComplete(RequestError requestError, Object result) {
    User user = (User) result;
    // A request error or a null user ends here quietly, so the view gets no callback at all.
    if (requestError != null || user == null) {
      return;
    }

    User currentUser = UserSession.INSTANCE.getCurrentUser();
    ChatContact contact = ChatContact.between(currentUser, user);
    presenter.contactRepository.saveContact(contact);
    presenter.getView().onQueriedContact(contact);
  }
}

/*
 * Presenter for contact actions that holds a friend-request API and a contact store for callbacks
 * such as DeleteContactCallback to use; its constructor calls DaoHelper.get for the chat content
 * table.
 */
package app.chat.contacts.list.action;

import com.brivotec.chat.personal.contacts.action.ContactActionMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ContactStore;
import app.chat.api2.FriendRequestApi;
import app.chat.db.ChatContentTable;
import app.dao.helper.DaoHelper;

public class ContactActionPresenter extends SafePresenter<ContactActionMvpView> {
  public FriendRequestApi friendRequestApi = new FriendRequestApi();
  public ContactStore contactStore = new ContactStore();

  public ContactActionPresenter() {
    DaoHelper.get(ChatContentTable.class);
  }
}

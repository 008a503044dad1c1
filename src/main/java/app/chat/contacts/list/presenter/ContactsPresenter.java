/*
 * Loads the contact list and keeps it live. loadContacts() fetches from the contact store, and
 * refreshContacts() pushes the result to the view and, on its first call, registers a message
 * listener on the chat repository. Incoming messages reach the view through the main-looper
 * handler. handleMessage() queries a sender remotely, and lastQuery suppresses repeat lookups.
 * onDetach() unregisters the listener and drops pending work.
 */
package app.chat.contacts.list.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.chat.personal.contacts.base.ContactsBaseMvpView;
import com.brivotec.domain.ChatContact;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ContactStore;
import app.chat.api2.MessageStore;
import app.chat.api2.UserLookupService;
import chat.core.ChatManager;
import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message.listener.ChatMessageListener;
import app.chat.message3.Message;

import java.util.Collections;
import java.util.List;

public class ContactsPresenter<M extends ContactsBaseMvpView> extends SafePresenter<M> {

  public ChatMessageListener chatListener;
  public String lastQuery;
  public PrivateChatListener chatService;
  public ContactStore contactStore = new ContactStore();

  public MessageStore contactCache = new MessageStore();
  public UserLookupService contactApi = new UserLookupService();
  public Handler handler = new Handler(Looper.getMainLooper());

  public void refreshContacts(List<ChatContact> contacts) {
    ((ContactsBaseMvpView) this.getView()).onRefreshDataSet(contacts);
    // chatService doubles as an initialised flag, so later refreshes reuse the one listener
    // instead of registering another.
    if (chatService == null) {
      this.chatService = ChatManager.getInstance().getRepository();
      this.chatListener = new ContactMessageListener(this);
      ((PrivateChatMsgTransfer) this.chatService).addListener(this.chatListener);
      ((PrivateChatMsgTransfer) this.chatService).initialize();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if (chatService != null) {
      ((PrivateChatMsgTransfer) chatService).removeListener(chatListener);
    }

    // Drops pending delayed runnables so none reach the view after onDetach().
    handler.removeCallbacksAndMessages(null);
  }

  // Skips repeated lookups for the sender queried last
  public void handleMessage(Message message) {
    // Example: two back-to-back messages from the same remote ID trigger one query;
    // NewContactCallback clears lastQuery on success, so a later message can query again.
    if (TextUtils.isEmpty(lastQuery) || !lastQuery.equals(message.remoteId)) {
      this.lastQuery = message.remoteId;
      this.contactApi.queryUser(this.lastQuery, new NewContactCallback(this, message));
    }
  }

  public void showLoadMoreEmpty() {
    ((ContactsBaseMvpView) this.getView()).onLoadMoreDataSet(Collections.EMPTY_LIST);
  }

  public void loadContacts() {
    // refreshContacts receives the loaded list as the store's callback.
    contactStore.loadContacts(this::refreshContacts);
  }

  public static final class PlaceholderContact {
    public PlaceholderContact(ChatContact contact) {

    }
  }
}

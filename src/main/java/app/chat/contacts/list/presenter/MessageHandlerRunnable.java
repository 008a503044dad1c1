/*
 * Main-thread step for a received message. The message cache is updated first and the presenter's
 * view is told second, so the cache already holds the message when the view handles it.
 */
package app.chat.contacts.list.presenter;

import com.brivotec.chat.personal.contacts.base.ContactsBaseMvpView;

import app.chat.message3.Message;

public final class MessageHandlerRunnable implements Runnable {
  public final ContactsPresenter presenter;
  public final Message message;

  @Override
  public final void run() {
    presenter.contactCache.updateMessage(message);
    ((ContactsBaseMvpView) presenter.getView()).onHandleMessage(message);
  }

  public MessageHandlerRunnable(ContactsPresenter contactsPresenter, Message message) {
    this.presenter = contactsPresenter;
    this.message = message;
  }
}

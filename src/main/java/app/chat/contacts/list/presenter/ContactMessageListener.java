/*
 * Chat listener registered by ContactsPresenter that overrides only message receipt. It hands each
 * message to a MessageHandlerRunnable on the presenter's handler rather than touching the view
 * during the delivering call.
 */
package app.chat.contacts.list.presenter;

import android.os.Bundle;
import android.os.Message;

import app.chat.message.listener.EmptyChatListener;
import im.push.RtcProvider;

import java.util.Objects;

public class ContactMessageListener extends EmptyChatListener {

  public final ContactsPresenter presenter;

  @Override
  public void onMessageReceived(RtcProvider rtcProvider, app.chat.message3.Message message, Bundle bundle) {
    ContactsPresenter contactsPresenter = this.presenter;
    // Fails fast with a NullPointerException if the listener was built without a presenter.
    Objects.requireNonNull(contactsPresenter);
    Message msg = new Message();
    msg.obj = message;
    // Each message is handled 200 ms later on the main-looper handler; onDetach() cancels any still
    // pending.
    contactsPresenter.handler.postDelayed(new MessageHandlerRunnable(contactsPresenter, message),
                                          200L);
  }

  public ContactMessageListener(ContactsPresenter contactsPresenter) {
    super();
    this.presenter = contactsPresenter;
  }
}

/*
 * Default factory that builds each adapter with its no-argument constructor, returning a fresh
 * instance on every call so callers share no adapter.
 */
package app.chat.contacts.setup;

import app.chat.contacts.list.ContactsAdapter;
import app.chat.conversation.MessageAdapter;
import app.friend.request.NewFriendRequestAdapter;

public class DefaultContactsFactory implements ContactsFactory {

  @Override
  public ContactsAdapter createAdapter() {
    return new ContactsAdapter();
  }

  @Override
  public NewFriendRequestAdapter createDataSource() {
    return new NewFriendRequestAdapter();
  }

  @Override
  public MessageAdapter createStore() {
    return new MessageAdapter();
  }
}

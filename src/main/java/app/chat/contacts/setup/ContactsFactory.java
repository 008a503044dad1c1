/*
 * Factory for the contacts screen's adapters: the contact list, friend requests and conversation
 * messages.
 */
package app.chat.contacts.setup;

import app.chat.contacts.list.ContactsAdapter;
import app.chat.conversation.MessageAdapter;
import app.friend.request.NewFriendRequestAdapter;

public interface ContactsFactory {
  ContactsAdapter createAdapter();

  NewFriendRequestAdapter createDataSource();

  MessageAdapter createStore();
}

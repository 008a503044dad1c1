/*
 * Contacts factory for the recent chat list: it supplies a RecentChatAdapter and a fresh
 * MessageAdapter on each call, and returns null for the new-friend-request source.
 */
package app.chat.list3;

import app.chat.conversation.MessageAdapter;
import app.chat.contacts.list.ContactsAdapter;
import app.chat.contacts.setup.ContactsFactory;
import app.friend.request.NewFriendRequestAdapter;

public class ChatServiceProvider implements ContactsFactory {
    @Override
    public ContactsAdapter createAdapter() {
        return new RecentChatAdapter();
    }

    @Override
    public NewFriendRequestAdapter createDataSource() {
        return null;
    }

    @Override
    public MessageAdapter createStore() {
        return new MessageAdapter();
    }
}

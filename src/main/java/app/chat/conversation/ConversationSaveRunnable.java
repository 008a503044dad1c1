/*
 * Loads the stored messages between the contact's peer and owner through the presenter's message
 * store and passes them to the presenter's messages callback.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.domain.ChatContact;

public final class ConversationSaveRunnable implements Runnable {
   public final ConversationPresenter presenter;
   public final ChatContact contact;

   public ConversationSaveRunnable(ConversationPresenter presenter, ChatContact contact) {
      this.presenter = presenter;
      this.contact = contact;
   }


   @Override
   public final void run() {
      presenter.messageStore.loadMessages(contact.peer.id, contact.owner.id, presenter.messagesCallback);
   }
}

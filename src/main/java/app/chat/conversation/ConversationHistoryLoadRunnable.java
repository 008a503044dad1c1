/*
 * Queries the stored messages of one conversation: rows that match the peer id and owner id, minus
 * those whose content type equals the presenter's draftTip. The results go through
 * SortedUserListCallback to the presenter's messages callback.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.domain.ChatContact;

import app.chat.api2.SortedUserListCallback;

public final class ConversationHistoryLoadRunnable implements Runnable {

   public final ConversationPresenter presenter;
   public final ChatContact contact;

   public ConversationHistoryLoadRunnable(ConversationPresenter presenter, ChatContact contact) {
      this.presenter = presenter;
      this.contact = contact;
   }


   @Override
   public final void run() {
      String draftTip = presenter.draftTip;
      presenter.messageStore.messageDb.query("id=? and me_id=? and content_type<>?", new String[]{contact.peer.id, contact.owner.id, draftTip}, new SortedUserListCallback(presenter.messagesCallback));
   }

}

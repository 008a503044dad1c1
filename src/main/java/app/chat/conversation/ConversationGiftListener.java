/*
 * Gift listener for a conversation that overrides only gift updates. If the fragment has a gift
 * relation, the gift is sent as a banner message to the peer. Otherwise it goes out with a friend
 * request from the contact's owner to the peer.
 */
package app.chat.conversation;

import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.brivotec.gift.sdk.domain.Gift;

import app.chat.BannerMessage;
import app.chat.contacts.setup.NoopGiftListener;
import d.a.b.gift.GiftElement;
import app.gift.send.GiftSendRequest;

public class ConversationGiftListener extends NoopGiftListener {

   public final ConversationFragment fragment;

   public ConversationGiftListener(ConversationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onGiftUpdate(Gift gift, GiftSendRequest request) {
      if (this.fragment.hasGiftRelation) {
         BannerMessage message = GiftElement.create(gift, this.fragment.chatContact.peer.id);
         this.fragment.preSendPriMessage(message);
      } else {
         this.fragment.addFriendPresenter.sendGiftFriendRequest(fragment.chatContact.owner.id, fragment.chatContact.peer.id, gift);
      }
   }
}

/*
 * Handles the reply to accepting a friend request. On success it builds a contact between the
 * sender and receiver and stores any attached gifts, or else any tags, as messages. It sets the
 * contact's remark from the last of these, saves the contact and tells the view.
 */
package app.chat.conversation;

import android.text.TextUtils;

import com.brivotec.chat.personal.conversation.AgreeFriendRequestPresenter;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.chat.BannerMessage;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.b.gift.GiftElement;
import app.gift.goods.GoodsItem;
import app.chat.message3.TextMessage;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;

import java.util.List;

public final class FriendRequestAcceptCallback implements Callback {

   public final AgreeFriendRequestPresenter presenter;
   public final NewFriendRequest request;

   public FriendRequestAcceptCallback(AgreeFriendRequestPresenter presenter, NewFriendRequest request) {
      this.presenter = presenter;
      this.request = request;
   }

   @Override
   public final void onComplete(RequestError error, Object result) {
      Boolean success = (Boolean) result;
      this.presenter.getMvpView().onFinishLoading();
      // An error, a null result or a false result stops here, with nothing saved.
      if (error != null || success == null || !success) {
         return;
      }

      ChatContact fri = ChatContact.between(this.request.sender, this.request.receiver);

      String remark = "";
      // Gifts come first: tags are used only when the request has no gifts.
      if (request.hasGifts()) {
         List<Gift> gifts = this.request.giftList;
         if (!AppUtils.isEmptyCollection(gifts)) {
            User owner = this.request.receiver;
            for (Gift gift : gifts) {
               BannerMessage message;
               // A gift with no name becomes a gift message, while a named one becomes a goods
               // item built from its image and name.
               if (TextUtils.isEmpty(gift.getName())) {
                  message = GiftElement.create(gift, owner.id);
               } else {
                  message = GoodsItem.create(gift.getImageUrl(), gift.getName(), owner.id);
               }
               this.presenter.friendListManager.messageDb.insert(message);
            }
            // The remark is the JSON of the last gift. If hasGifts is true but the list is empty,
            // the remark stays "".
            remark = ChatRoomMenuHelper.giftToJson(gifts.get(gifts.size() - 1));
         }
         fri.remark = remark;
      } else if (request.hasTags()) {
         List<String> tags = request.tagList;
         if (!AppUtils.isEmptyCollection(tags)) {
            User owner = request.receiver;
            for (String tag : tags) {
               TextMessage message = TextMessage.createText(tag, owner.id);
               this.presenter.friendListManager.messageDb.insert(message);
            }

            // With the tags "hi" and "yo", both are stored as text messages and the remark is
            // "yo".
            remark = tags.get(tags.size() - 1);
         }
         fri.remark = remark;
      }
      // The contact is saved even with no gifts or tags, and in that case its remark is left
      // untouched.
      this.presenter.contactManager.saveContact(fri);
      this.presenter.getMvpView().onAgreeFriendRequestSuccess(fri);
   }
}

/*
 * Sends a room-share message to a user over a private chat channel, and opens a conversation when
 * a plain user is shared. On the first share the channel is taken from ChatManager, a
 * ShareSendCallback is added as a connection-state observer and a ShareResultCallback as a message
 * listener, then the channel is initialized; the observer later posts a ShareCallbackRunnable that
 * sends the captured message. Later shares send at once while the channel field is set. onDetach
 * removes both callbacks and any pending handler posts, and shareToRoom calls getView, so it needs
 * an attached view.
 */
package app.share.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.domain.ChatContact;
import com.brivotec.domain.ChatRoom;
import com.brivotec.share.mvp.ShareChatRoomMvpView;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.parser.AppUtils;
import app.chat.StringResources;
import chat.core.ChatManager;
import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message.action.SendTextAction;
import app.chat.message.listener.ChatMessageListener;
import app.chat.room.push.ShareRoomAction;
import app.chat.stats.ChatRoomAnalytics;
import app.chat.api2.ContactStore;
import app.chat.api2.MessageStore;
import app.chat.message3.Message;
import app.user.BaseUserManager;
import app.user.UserSession;

import org.json.JSONObject;

public class SharePresenter extends SafePresenter<ShareChatRoomMvpView> {
   /**
    * Null until the first valid shareToRoom; once set, shares skip the connect path and send
    * immediately.
    */
   public PrivateChatListener channel;
   public ContactStore roomHelper;
   public SendTextAction sendCallback;
   public ChatMessageListener shareCallback;
   /**
    * Main-looper handler used for the delayed first send; onDetach drops all its pending posts.
    */
   public Handler handler = new Handler(Looper.getMainLooper());
   public MessageStore messageQueue;
   /**
    * Target of the latest valid shareToRoom, read by ShareResultCallback when it reports success.
    */
   public User user;

   public SharePresenter() {
      this.messageQueue = new MessageStore();
      this.roomHelper = new ContactStore();
   }

   @Override
   public void onDetach() {
      super.onDetach();
      // Both callbacks are created together with the channel, so they are unregistered only when a
      // channel exists.
      if (this.channel != null) {
         ((PrivateChatMsgTransfer)this.channel).connectionState.removeObserver(this.sendCallback);
         ((PrivateChatMsgTransfer)this.channel).removeListener(this.shareCallback);
      }

      this.handler.removeCallbacksAndMessages((Object)null);
   }

   public void shareToRoom(User target, ChatRoom room, String content, String link, String iconUrl, boolean isRoom) {
      // An invalid room is ignored entirely: no analytics, no loading indicator and no message.
      if (ChatRoom.isValidRoom(room)) {
         this.user = target;
         ChatRoomAnalytics.logShareRoom(room.roomId, "chat", target.id, "recent_chat");
         this.getView().showLoading();
         // The localized template gets the room's notice and display id filled in, e.g. "Join
         // {chatroom_name} ({chatroom_id})" with notice "Music" and id "123" gives "Join Music
         // (123)"; an empty template falls back to the room's share url.
         String tips = this.getContext().getString(StringResources.share_room_tips);
         if (!TextUtils.isEmpty(tips)) {
            tips = tips.replace("{chatroom_name}", room.notice).replace("{chatroom_id}", room.displayId);
         } else {
            tips = room.shareUrl;
         }

         JSONObject json = new JSONObject();
         AppUtils.putJsonSafely(json, "room_id", room.roomId);
         AppUtils.putJsonSafely(json, "is_room", isRoom);
         // Custom icon, content and link are used only when both content and link are non-empty;
         // otherwise the icon field takes the room's title, the content takes the tip text, and
         // the passed iconUrl is dropped.
         if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(link)) {
            AppUtils.putJsonSafely(json, "icon_url", iconUrl);
            AppUtils.putJsonSafely(json, "content", content);
            AppUtils.putJsonSafely(json, "h5_link", link);
         } else {
            AppUtils.putJsonSafely(json, "icon_url", room.title);
            AppUtils.putJsonSafely(json, "content", tips);
         }

         // The JSON payload string becomes the body of the share message, addressed from the
         // current user to the target.
         Message message = new ShareRoomAction(json.toString());
         message.direction = 258;
         message.timestamp = System.currentTimeMillis();
         message.status = 257;
         message.remoteId = this.user.id;
         BaseUserManager userManager = UserSession.INSTANCE;
         message.selfId = userManager.getCurrentUser().id;
         message.remoteId = this.user.id;
         message.selfId = userManager.getCurrentUser().id;
         message.timestamp = System.currentTimeMillis();
         message.direction = 258;
         if (this.channel == null) {
            // no channel yet: create one, register the callbacks and start it
            PrivateChatListener newChannel = ChatManager.getInstance().getRepository();
            this.channel = newChannel;
            // The first share's message is captured here and goes out only later, through this
            // callback and the handler.
            ShareSendCallback connectCallback = this. new ShareSendCallback(message, (ShareResultCallback)null);
            this.sendCallback = connectCallback;
            ((PrivateChatMsgTransfer)newChannel).connectionState.addObserver(connectCallback);
            ShareResultCallback resultCallback = new ShareResultCallback(this);
            this.shareCallback = resultCallback;
            ((PrivateChatMsgTransfer)this.channel).addListener(resultCallback);
            ((PrivateChatMsgTransfer)this.channel).initialize();
         } else {
            ((PrivateChatMsgTransfer)this.channel).sendMessage(message);
            // A message sent on an existing channel is also written through the message store's
            // database, as the delayed path does.
            this.messageQueue.messageDb.updateMessage(message);
         }

      }
   }

   /**
    * Opens a conversation between the current user and the target rather than sending anything; a
    * null target or one without an id is ignored.
    */
   public void shareUser(User target) {
      if (target != null && target.hasId()) {
         ChatContact contact = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), target);
         ChatManager.getInstance().eventHandler.openConversation(this.getContext(), contact);
      }
   }

   /**
    * Observer registered on the channel's connection state on the first share; it keeps the
    * message built then, and its result-callback argument is not stored.
    */
   public class ShareSendCallback extends SendTextAction {
      public final Message message;
      public final SharePresenter presenter;

      public ShareSendCallback(Message message, ShareResultCallback resultCallback) {
         this.presenter = SharePresenter.this;
         this.message = message;
      }

      @Override
      public void execute() {
         // Schedules the send only when isViewAttached() returns true; otherwise the captured message is not
         // sent.
         if (SharePresenter.this.isViewAttached()) {
            // 200 ms delay on the main-looper handler; onDetach() removes it if it has not run yet.
            SharePresenter.this.handler.postDelayed(new ShareCallbackRunnable(this), 200L);
         }
      }
   }
}

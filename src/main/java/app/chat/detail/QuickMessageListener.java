/*
 * Click handler for a quick message item. The item is logged with the peer's id as
 * click_send_quick_message and then handed to the conversation fragment's preSendTextMessage.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import app.common.util.CommonUtils;
import app.callback.ClickListener;

public final class QuickMessageListener implements ClickListener {
   public final SimpleChatDetailActivity activity;

   @Override
   public final void onClick(Object content, int position) {
      SimpleChatDetailActivity activity = this.activity;
      // Items must be Strings or the cast throws ClassCastException; the position is not used.
      String message = (String) content;
      CommonUtils.logEvent("msg_content", message, "friend_id", activity.chatContact.peer.id, "click_send_quick_message");
      activity.conversationFragment.preSendTextMessage(message);
   }

   public QuickMessageListener(SimpleChatDetailActivity activity) {
      this.activity = activity;
   }
}

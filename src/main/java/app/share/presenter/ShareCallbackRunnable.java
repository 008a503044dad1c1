/*
 * Delayed send step scheduled by ShareSendCallback.execute: it sends the message captured on the
 * first share over the presenter's channel, then writes it through the presenter's message store.
 */
package app.share.presenter;

import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message3.Message;

public final class ShareCallbackRunnable implements Runnable {
   public final SharePresenter.ShareSendCallback holder;

   public ShareCallbackRunnable(SharePresenter.ShareSendCallback holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      SharePresenter presenter = this.holder.presenter;
      Message message = this.holder.message;
      PrivateChatListener channel = presenter.channel;
      // If the presenter's channel is null when this runs, the message is neither sent nor stored.
      if (channel != null) {
         ((PrivateChatMsgTransfer) channel).sendMessage(message);
         presenter.messageQueue.messageDb.updateMessage(message);
      }
   }
}

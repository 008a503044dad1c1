/*
 * Message listener that SharePresenter registers on its channel, turning send outcomes into view
 * updates: a send result is shown as a failure with its code, an ack as success for the
 * presenter's latest target, and both hide the loading indicator.
 */
package app.share.presenter;

import app.chat.message.listener.EmptyChatListener;
import im.push.RtcProvider;
import app.chat.message3.Message;

public class ShareResultCallback extends EmptyChatListener {
   public final SharePresenter presenter;

   public ShareResultCallback(SharePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSendResult(RtcProvider provider, int code, Message message) {
      // Every send result reaches the view as a failure, whatever the code.
      this.presenter.getView().onShareFailed(provider, code);
      this.presenter.getView().dimissLoading();
   }

   @Override
   public void onMessageAck(RtcProvider provider, Message message) {
      this.presenter.getView().onShareSuccess(this.presenter.user, provider);
      this.presenter.getView().dimissLoading();
   }
}

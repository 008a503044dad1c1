/*
 * Finishes showLoadingAnimation: it stops the view's spin in every case, shows a network error
 * toast on a request error or empty result, and otherwise writes the fetched content into the
 * message, sets status 258, updates it in the database and posts it in an ItemHolder event.
 */
package app.call.signal;

import android.text.TextUtils;
import android.view.View;

import app.chat2.StringIds;
import video.room.model.ItemHolder;
import app.chat.message3.Message;
import app.util2.ToastUtils;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;

public final class MessageSendCallback implements Callback {
    public final View loadingView;
    public final Message message;

    public MessageSendCallback(View view, Message message) {
        this.loadingView = view;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        View view = this.loadingView;
        Message message = this.message;
        String content = (String) data;
        // Cleared before the result check so a failed fetch does not leave the spin running.
        view.clearAnimation();
        if (requestError != null || TextUtils.isEmpty(content)) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringIds.res_network_err);
            return;
        }
        message.content = content;
        message.status = 258;
        CallManager.chatStore.updateMessage(message);
        EventBus.getDefault().post(new ItemHolder(message));
    }
}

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

    public MessageSendCallback(View view, Message message2) {
        this.loadingView = view;
        this.message = message2;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        View view = this.loadingView;
        Message message2 = this.message;
        String str = (String) obj;
        // The spinner stops before the result is checked, so it stops on failure as well as on
        // success.
        view.clearAnimation();
        // On failure the message is left unchanged and only a toast is shown.
        if (requestError != null || TextUtils.isEmpty(str)) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringIds.res_network_err);
            return;
        }
        // On success the fetched text replaces the content, and the message is stored before the
        // event is posted.
        message2.content = str;
        message2.status = 258;
        CallManager.chatStore.updateMessage(message2);
        EventBus.getDefault().post(new ItemHolder(message2));
    }
}

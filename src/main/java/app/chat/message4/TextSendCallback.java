package app.chat.message4;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.chat.message3.Message;
import app.call.signal.CallManager;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class TextSendCallback implements Callback {

    public final VideoChatPresenter sender;
    public final Message message;

    public TextSendCallback(VideoChatPresenter sender, Message message) {
        this.sender = sender;
        this.message = message;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        Boolean sent = (Boolean) data;
        // Only a true result timestamps, saves, shows and tracks the message; false or null calls
        // onNotFollowing only when there is no error.
        if (sent != null && sent) {
            message.timestamp = System.currentTimeMillis();
            sender.markShowTime(message);
            sender.showMessage(message, true);
            CallManager.uploadMessage(message, "send", null);
        } else if (error == null && sender.getView() instanceof AlaskaConversationFragment) {
            ((AlaskaConversationFragment) sender.getView()).onNotFollowing();
        }
    }
}

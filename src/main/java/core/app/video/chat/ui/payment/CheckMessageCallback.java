package core.app.video.chat.ui.payment;

import com.brivotec.video.chat.ui.chat.MessagePaymentMvpView;

import app.chat.message3.Message;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

/**
 * Reads the reply of the send-message check and tells the view whether the message may go out,
 * must be paid for, or is refused (balance, friendship, VIP).
 */
public final class CheckMessageCallback implements Callback {
    public final MessagePaymentPresenter presenter;
    public final Message message;
    public final String receiverId;
    public final boolean isResend;

    public CheckMessageCallback(MessagePaymentPresenter presenter, Message message, String receiverId, boolean isResend) {
        this.presenter = presenter;
        this.message = message;
        this.receiverId = receiverId;
        this.isResend = isResend;
    }

    @Override
    public void onComplete(RequestError requestError, Object data) {
        MessagePaymentMvpView view = presenter.getAttachedView();
        // Nothing is reported once the chat view has gone.
        if (view == null) {
            return;
        }
        if (requestError != null || data == null) {
            // The same refusal codes the call check uses: 2601/2602 no balance, 2603 not friends.
            int code = requestError != null ? requestError.statusCode : 0;
            if (code == 2601 || code == 2602) {
                view.onInsufficientBalance();
            } else if (code == 2603) {
                view.onNotFriends();
            } else {
                view.onCheckMessageFailed();
            }
            return;
        }
        JSONObject json = (JSONObject) data;
        JSONObject result = json.optJSONObject("data");
        if (result == null) {
            result = json;
        }
        if (result.optBoolean("need_vip")) {
            view.onNeedVip();
            return;
        }
        view.onCheckMessagePass(message, isResend, result.optBoolean("need_pay"));
    }
}

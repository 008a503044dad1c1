/*
 * Handles the reply to paying for a locked message. Reply code 2602 opens an UnlockDialog offering
 * a recharge, with a SecretMsgRechargeClickListener behind its button. A reply with data unlocks
 * and saves the message, refreshes its row, logs success and sends a read_reply signal with the
 * message's type, content and time to the sender. A null reply, or one with neither, shows the
 * no-network toast. The UI steps need a non-null PaymentCallback, which must be a ChatPayContext,
 * a present view and a live activity.
 */
package chat.message.action;

import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;
import com.video.mini.R;

import app.chat.message3.LockedMessage;
import app.common.util.CommonUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.recharge.dialog.UnlockDialog;
import app.user.UserSession;
import app.util2.ToastUtils;
import app.videochat.signal.SignalCenter;

import java.util.Objects;

import org.json.JSONObject;

public final class PaySecretMsgCallback implements Callback {
    public final ChatMessagePresenter presenter;
    public final ChatMessagePresenter.PaymentCallback payCallback;
    public final LockedMessage message;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        ChatMessagePresenter chatMessagePresenter = this.presenter;
        ChatMessagePresenter.PaymentCallback paymentCallback = this.payCallback;
        LockedMessage message = this.message;
        JSONObject response = (JSONObject) obj;
        Objects.requireNonNull(chatMessagePresenter);
        if (response != null) {
            // The code is tested before data, so a reply carrying 2602 opens the recharge dialog
            // even if it also holds data.
            if (response.optInt("code") == 2602) {
                // With no callback or no view, the 2602 case ends quietly and shows neither the
                // dialog nor a toast.
                if (paymentCallback != null && chatMessagePresenter.getView() != null) {
                    ChatPayContext holder = (ChatPayContext) paymentCallback;
                    // A detached fragment has no activity to show a dialog on, so the method
                    // returns.
                    if (holder.fragment.getActivity() == null) {
                        return;
                    }
                    String string = AppUtils.getAppContext().getString(R.string.payment_insufficient_balance);
                    String string2 = AppUtils.getAppContext().getString(R.string.payment_recharge);
                    String joinWithBar = AppUtils.joinWithBar("message", "locked_media");
                    ConversationFragment fragment = holder.fragment;
                    String str = ChatMessageFragment.TAG;
                    String peerId = fragment.chatContact.peer.id;
                    // The dialog receives the message price, the insufficient-balance and recharge
                    // strings, the "message" and "locked_media" scene channel, and the peer id.
                    UnlockDialog unlockDialog = new UnlockDialog(holder.fragment.getActivity(), holder.message.getPrice(), string, string2, joinWithBar, peerId);
                    LockedMessage message2 = holder.message;
                    // The listener keeps the same ChatPayContext, so a recharge tap still knows
                    // the fragment and peer.
                    unlockDialog.clickListener = new SecretMsgRechargeClickListener(holder, message2);
                    AppUtils.showDialog(unlockDialog);
                }
                return;
            } else if (response.optJSONObject("data") != null) {
                // The message is unlocked and saved in messageStore before the view and activity
                // checks, so the unlock is stored even when the screen is gone.
                message.unlock();
                chatMessagePresenter.messageStore.updateMessage(message);
                // The event, row refresh and signal below run only while the screen is still
                // attached.
                if (paymentCallback != null && chatMessagePresenter.getView() != null) {
                    ChatPayContext chatPayContext = (ChatPayContext) paymentCallback;
                    if (chatPayContext.fragment.getActivity() == null) {
                        return;
                    }
                    ChatMessageFragment chatMessageFragment2 = chatPayContext.fragment;
                    String str2 = ChatMessageFragment.TAG;
                    CommonUtils.sendTwoParamEvent("friend_id", chatMessageFragment2.chatContact.peer.id, "content_type", chatPayContext.message.type, "pay_secret_msg_success");
                    // The row refreshed is the adapter position held in the message's pendingPrice
                    // field.
                    chatPayContext.fragment.adapter.notifyItemChanged(message.pendingPrice);
                    SignalCenter signalCenter = SignalCenter.getInstance();
                    Objects.requireNonNull(signalCenter);
                    JSONObject extra = new JSONObject();
                    AppUtils.putJson(extra, "message_type", message.type);
                    AppUtils.putJson(extra, "message_content", message.content);
                    AppUtils.putJson(extra, "message_time", message.getContentTime());
                    // The read_reply signal goes from the current user to the message's remoteId.
                    // Its extra carries message_type, message_content and message_time.
                    signalCenter.sendSignal(UserSession.INSTANCE.getCurrentUser(), message.remoteId, "read_reply", extra);
                }
                return;
            }
        }
        // This runs for a null reply and for a reply with neither code 2602 nor data.
        ToastUtils.showLong(AppUtils.getAppContext(), (int) R.string.no_network);
    }

    public PaySecretMsgCallback(ChatMessagePresenter chatMessagePresenter, ChatMessagePresenter.PaymentCallback paymentCallback, LockedMessage lockedMessage) {
        this.presenter = chatMessagePresenter;
        this.payCallback = paymentCallback;
        this.message = lockedMessage;
    }
}

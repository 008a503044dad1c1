package com.brivotec.video.chat.ui.chat;

import app.util2.DeviceInfo;

import d.a.net.ApiProvider;

import d.a.error.RequestError;

import app.parser.AppUtils;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import core.app.base.api.MessageApi;
import core.app.base.stats.EventStats;
import core.app.chat.personal.conversation.ConversationController;
import core.app.chat.personal.conversation.ConversationDelegate;
import core.app.im.ImClient;
import core.app.im.ImMessageStore;
import core.app.im.message.BroadcastMessage;
import core.app.im.message.Message;
import core.app.im.message.TipMessage;
import core.app.net.parser.ResultParser;
import core.app.pay.dialog.RechargeDialogBuilder;
import core.app.pay.dialog.VipDialogBuilder;
import app.util2.ToastUtils;
import core.app.video.chat.Strings;
import core.app.video.chat.event.BroadcastMessageEvent;
import core.app.video.chat.ui.payment.CheckMessageCallback;
import core.app.video.chat.ui.payment.MessagePaymentPresenter;
import core.app.video.chat.ui.payment.ReceivedMessageTask;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.chat.personal.mvpview.PrivateChatMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
/**
 * Also acts as the view of messagePayer, which attach binds to this presenter.
 */
public class VideoChatPresenter extends ConversationPresenter implements MessagePaymentMvpView {

    public static final int pageType = 0;
    /**
     * Main-thread handler for delayed receipt tasks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public MessagePaymentPresenter messagePayer = new MessagePaymentPresenter();
    public boolean pureMode = false;

    public VideoChatPresenter() {
        this.messageStore = new ImMessageStore();
    }

    @Override
    public void attach(Context context, PrivateChatMvpView view) {
        super.attach(context, view);
        this.messagePayer.attach(context, this);
    }

    @Override
    public void detach() {
        super.detach();
        this.messagePayer.detach();
        // Drops pending ReceivedMessageTask posts so none run after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadMessages(ChatContact contact, List<Message> messages) {
        // Any error while filtering or loading is printed and swallowed, so it never reaches the
        // caller.
        try {
            // In pure mode tip messages are left out of the conversation
            if (this.pureMode) {
                // Removal goes through the iterator, so the caller's list also loses its tip
                // messages.
                Iterator<Message> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    Message otherMsg = iterator.next();
                    if (otherMsg instanceof TipMessage) {
                        iterator.remove();
                    }
                }
            }
            super.loadMessages(contact, messages);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void initMessage(Message message) {
        // Every message passed in is marked read.
        message.unread = false;
    }

    @Override
    public void onReceivedMessage(ImClient client, Message message, Bundle extras) {
        super.onReceivedMessage(client, message, extras);
        // Broadcast messages are also wrapped in a BroadcastMessageEvent and posted on.
        if (message instanceof BroadcastMessage) {
            EventBus.getDefault().post(new BroadcastMessageEvent((BroadcastMessage) message));
        }
        // Each received message schedules a ReceivedMessageTask 200 ms later on the main thread.
        this.handler.postDelayed(new ReceivedMessageTask(message), 200L);
    }

    @Override
    public void onMessageSent(ImClient client, Message message) {
        super.onMessageSent(client, message);
    }

    /**
     * 检查消息合法性成功
     */
    @Override
    public void onCheckMessagePass(Message message, boolean isResend, boolean willPaySend) {

        // The message is stamped as sent by the current user before its state is chosen.
        User currentUser = conversation.currentUser;
        message.senderId = currentUser.id;
        message.direction = 258;
        message.senderAvatar = currentUser.avatar;
        // Paid sends get state 258 and are not handed to the delegate here; online sends get 257,
        // join pendingMessages and go to the delegate; offline sends get 259 and a toast, but
        // still go to the delegate.
        if (willPaySend) {
            message.state = 258;
        } else if (DeviceInfo.isNetworkConnected(getContext())) {
            message.state = 257;
            this.pendingMessages.add(message);
        } else {
            message.state = 259;
            ToastUtils.show(this.getContext(), this.getContext().getResources().getString(Strings.no_network));
        }

        // Resends keep their timestamp and are not appended a second time.
        if (!isResend) {
            message.timestamp = System.currentTimeMillis();
            this.initMessage(message);
            this.appendMessage(message, true);
        }

        if (!willPaySend) {
            ConversationDelegate callback = this.delegate;
            if (callback != null) {
                ((ConversationController) callback).sendMessage(message);
            }
        }
    }

    @Override
    public void appendMessage(Message message, boolean scrollToEnd) {
        // With no attached view the message is not appended at all.
        if (getAttachedView() == null) {
            return;
        }
        super.appendMessage(message, scrollToEnd);
        if (getAttachedView() instanceof VideoChatFragment) {
            ((VideoChatFragment) getAttachedView()).showMessageView();
        }
    }

    /**
     * 检查消息合法性失败
     */
    @Override
    public void onCheckMessageFailed() {
        EventStats.track("check_message_failed", null);
    }

    /**
     * 余额不足
     */
    @Override
    public void onInsufficientBalance() {
        // The recharge dialog needs an Activity; with any other context nothing is shown.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();
        String chargeTips =
                AppUtils.buildSource("message", "send_message");
        String partnerId = conversation.partner.id;
        RechargeDialogBuilder dialog = new RechargeDialogBuilder();
        dialog.crouton = null;
        dialog.setFrom(chargeTips);
        dialog.setTargetId(partnerId);
        dialog.show(activity);
        EventStats.track("show_coins_not_enough_in_pm", null);
    }

    /**
     * 不是好友
     */
    @Override
    public void onNotFriends() {
        ToastUtils.show(AppUtils.getAppContext(), this.getString(Strings.not_friend_tip));
    }

    /**
     * 需要VIP
     */
    @Override
    public void onNeedVip() {

        VipDialogBuilder vipDialog = new VipDialogBuilder();
        vipDialog.crouton = null;
        vipDialog.params.put("mPageName", "pm");
        vipDialog.setFrom(
                AppUtils.buildSource(
                        "message", "send_message"));
        vipDialog.setTargetId(conversation.partner.id);
        vipDialog.show(getContext());
    }

    /**
     * Asks the server whether the message may be sent to the current partner.
     */
    public void checkPayMessage(Message message, boolean isResend) {
        // Does nothing when the partner id is empty; when offline it only shows a toast and sends
        // no request.
        MessagePaymentPresenter payer = this.messagePayer;
        String receiverId = conversation.partner.id;
        if (!TextUtils.isEmpty(receiverId)) {
            Context context = AppUtils.getAppContext();
            if (!DeviceInfo.isNetworkConnected(context)) {
                ToastUtils.show(payer.getContext(), context.getString(Strings.no_network));
            } else {
                ApiProvider apiClient = payer.apiClient;
                CheckMessageCallback callback = new CheckMessageCallback(payer, message, receiverId, isResend);
                if (TextUtils.isEmpty(receiverId)) {
                    callback.onComplete(new RequestError(-1, "receiverId is null!"), null);
                } else {
                    // A non-numeric or out-of-range id is logged and sent as 0, e.g. "123" sends
                    // 123, but "abc" or "9999999999" sends 0.
                    int receiver = 0;
                    try {
                        receiver = Integer.valueOf(receiverId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONObject body = new JSONObject();
                    AppUtils.putInt(body, "receiver", receiver);
                    ((MessageApi) apiClient.getService())
                            .checkMessage(ApiProvider.buildJsonBody(body))
                            .enqueue(new JsonObjectParser<>(callback, ResultParser.INSTANCE));
                }
            }
        }
    }

    /**
     * Only affects later loadMessages calls; messages already shown are not filtered again.
     */
    public void setPureMode(boolean pureMode) {
        this.pureMode = pureMode;
    }
}

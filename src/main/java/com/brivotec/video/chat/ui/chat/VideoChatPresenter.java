/*
 * Runs a private video-chat conversation. It loads, shows and sends messages through the
 * conversation base class, and it also acts as the view of a MessagePaymentPresenter, so the
 * server's answer to a send check comes back to its pass, failure and refusal callbacks.
 * checkPayMessage starts that check; onCheckMessagePass then stamps the message, shows it and
 * hands it to the data source. attach and detach must come in pairs, since detach also releases
 * the payment presenter and drops delayed work on the main-thread handler.
 */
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

import app.api.ImApi;
import app.event.Analytics;
import app.chat.message.PrivateChatListener;
import app.chat.message.PrivateChatMsgTransfer;
import im.push.MessageDataSource;
import im.push.RtcProvider;
import app.chat.message4.MessageReleaseRunnable;
import core.app.im.message.BroadcastMessage;
import app.chat.message3.Message;
import app.launcher.DialogRechargeLauncher;
import app.launcher.VipRechargeLauncher;
import app.util2.ToastUtils;
import core.app.video.chat.Strings;
import core.app.video.chat.event.BroadcastMessageEvent;
import core.app.video.chat.ui.payment.CheckMessageCallback;
import core.app.video.chat.ui.payment.MessagePaymentPresenter;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.chat.personal.mvpview.PrivateChatMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class VideoChatPresenter extends ConversationPresenter<PrivateChatMvpView> implements MessagePaymentMvpView {

    public static final int pageType = 0;
    /**
     * Runs the delayed message releases on the main thread; detach clears everything still queued
     * on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Attached with this presenter as its view, so the results of checkPayMessage arrive at the
     * callbacks below.
     */
    public MessagePaymentPresenter messagePayer = new MessagePaymentPresenter();
    /**
     * Read only by prepareMessages, so it applies to message lists prepared after it is set.
     */
    public boolean pureMode = false;

    public VideoChatPresenter() {
        this.messageStore = new MessageDataSource();
    }

    @Override
    public void attach(Context context, PrivateChatMvpView view) {
        super.attach(context, view);
        // The payment presenter is attached after the base class so that it shares the same
        // context.
        this.messagePayer.attach(context, this);
    }

    @Override
    public void detach() {
        super.detach();
        this.messagePayer.detach();
        // Drops any MessageReleaseRunnable still pending, so none of them runs after the view is
        // gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public List<Message> prepareMessages(ChatContact contact, List<Message> messages) {
        // Any throwable from filtering or from the base class returns the list as it stands, and
        // TIPS messages already removed stay removed.
        try {
            // In pure mode tip messages are left out of the conversation
            if (this.pureMode) {
                // Removes in place through the iterator, changing the caller's list: for example
                // TEXT, TIPS, TEXT becomes TEXT, TEXT before the base class sees it. A list that
                // cannot be changed throws here and falls through to the catch.
                Iterator<Message> iterator = messages.iterator();
                while (iterator.hasNext()) {
                    Message otherMsg = iterator.next();
                    if ("TIPS".equals(otherMsg.type)) {
                        iterator.remove();
                    }
                }
            }
            return super.prepareMessages(contact, messages);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return messages;
        }
    }

    @Override
    public void markShowTime(Message message) {
        // Every message passed in gets its show-time flag cleared.
        message.read = false;
    }

    @Override
    public void onMessageReceived(RtcProvider client, Message message, Bundle extras) {
        // Broadcast messages are also posted on EventBus. Every received message then has a
        // release scheduled 200 ms later on the main thread.
        super.onMessageReceived(client, message, extras);
        if (message instanceof BroadcastMessage) {
            EventBus.getDefault().post(new BroadcastMessageEvent((BroadcastMessage) message));
        }
        this.handler.postDelayed(new MessageReleaseRunnable(message), 200L);
    }

    @Override
    public void onMessageAck(RtcProvider client, Message message) {
        // Only passes the ack to the base class.
        super.onMessageAck(client, message);
    }

    /**
     * 检查消息合法性成功
     */
    @Override
    public void onCheckMessagePass(Message message, boolean isResend, boolean willPaySend) {

        // Needs chatContact and its owner to be set. The sender id, direction and avatar are
        // stamped before the status is chosen.
        User currentUser = chatContact.owner;
        message.selfId = currentUser.id;
        message.direction = 258;
        message.extra = currentUser.avatar;
        // A paid send only gets status 258. It is neither queued as pending nor handed to the data
        // source here.
        if (willPaySend) {
            message.status = 258;
        } else if (DeviceInfo.isNetworkConnected(getContext())) {
            message.status = 257;
            this.pendingMessages.add(message);
        } else {
            message.status = 259;
            ToastUtils.show(this.getContext(), this.getContext().getResources().getString(Strings.no_network));
        }

        // A resend keeps its original timestamp and is not shown a second time.
        if (!isResend) {
            message.timestamp = System.currentTimeMillis();
            this.markShowTime(message);
            this.showMessage(message, true);
        }

        // Every send that is not paid goes to dataSource, including one marked as offline. A
        // non-null dataSource must be a PrivateChatMsgTransfer, or the cast throws.
        if (!willPaySend) {
            PrivateChatListener callback = this.dataSource;
            if (callback != null) {
                ((PrivateChatMsgTransfer) callback).sendMessage(message);
            }
        }
    }

    @Override
    public void showMessage(Message message, boolean scrollToEnd) {
        // With no attached view nothing is shown. After the base class shows the message, a
        // VideoChatFragment also reveals its message view.
        if (getAttachedView() == null) {
            return;
        }
        super.showMessage(message, scrollToEnd);
        if (getAttachedView() instanceof VideoChatFragment) {
            ((VideoChatFragment) getAttachedView()).showMessageView();
        }
    }

    /**
     * 检查消息合法性失败
     */
    @Override
    public void onCheckMessageFailed() {
        // Only logs an analytics event; nothing is shown to the user.
        Analytics.getInstance().logEvent("check_message_failed", null);
    }

    /**
     * 余额不足
     */
    @Override
    public void onInsufficientBalance() {
        // Without an Activity context the recharge dialog cannot launch, so nothing happens and
        // the event is not logged.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();
        String chargeTips =
                AppUtils.buildSource("message", "send_message");
        // The dialog is tagged with the message-sending scene and the chat partner's id.
        String partnerId = chatContact.peer.id;
        DialogRechargeLauncher dialog = new DialogRechargeLauncher();
        dialog.interceptor = null;
        dialog.withSceneChannel(chargeTips);
        dialog.withSceneUserId(partnerId);
        dialog.launch(activity);
        Analytics.getInstance().logEvent("show_coins_not_enough_in_pm", null);
    }

    /**
     * 不是好友
     */
    @Override
    public void onNotFriends() {
        // Uses the application context, so the toast works even after this presenter is detached
        // from an Activity.
        ToastUtils.show(AppUtils.getAppContext(), this.getString(Strings.not_friend_tip));
    }

    /**
     * 需要VIP
     */
    @Override
    public void onNeedVip() {

        // Unlike the recharge dialog, this launches with whatever context the presenter holds,
        // with page name pm and the partner as host user.
        VipRechargeLauncher vipDialog = new VipRechargeLauncher();
        vipDialog.interceptor = null;
        vipDialog.params.put("mPageName", "pm");
        vipDialog.withSceneChannel(
                AppUtils.buildSource(
                        "message", "send_message"));
        vipDialog.withHostUserId(chatContact.peer.id);
        vipDialog.launch(getContext());
    }

    /**
     * Asks the server whether the message may be sent to the current partner.
     */
    public void checkPayMessage(Message message, boolean isResend) {
        // An empty partner id sends nothing. With no network only a toast is shown and no request
        // is made.
        MessagePaymentPresenter payer = this.messagePayer;
        String receiverId = chatContact.peer.id;
        if (!TextUtils.isEmpty(receiverId)) {
            Context context = AppUtils.getAppContext();
            if (!DeviceInfo.isNetworkConnected(context)) {
                ToastUtils.show(payer.getContext(), context.getString(Strings.no_network));
            } else {
                ApiProvider apiClient = payer.apiClient;
                // The callback is bound to the payment presenter, which passes the result on to
                // this presenter's callbacks.
                CheckMessageCallback callback = new CheckMessageCallback(payer, message, receiverId, isResend);
                if (TextUtils.isEmpty(receiverId)) {
                    callback.onComplete(new RequestError(-1, "receiverId is null!"), null);
                } else {
                    // An id that does not parse as an int leaves receiver at 0: "123" sends
                    // {"receiver":123}, while "abc" or a value above Integer.MAX_VALUE sends
                    // {"receiver":0}.
                    int receiver = 0;
                    try {
                        receiver = Integer.valueOf(receiverId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    JSONObject body = new JSONObject();
                    AppUtils.putInt(body, "receiver", receiver);
                    ((ImApi) apiClient.getService())
                            .checkMessage(ApiProvider.buildJsonBody(body))
                            .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
                }
            }
        }
    }

    /**
     * Only affects later prepareMessages calls; messages already shown are not filtered again.
     */
    public void setPureMode(boolean pureMode) {
        this.pureMode = pureMode;
    }
}

/*
 * Adds paid-content unlocking, call launching and a gift-code flow to the base conversation
 * screen. Message clicks are routed by message type to an unlock dialog, a dial-out launcher, the
 * ask-gift handler or gift-code network calls. Gift-code results come back through the
 * GiftCodeMvpView methods implemented here, which append, flag or invalidate adapter entries. The
 * EventBus handlers and those methods find entries by matching a timestamp, content time or id,
 * then save each match and redraw its row. A main-looper handler runs short delayed tasks and is
 * cleared in onDestroy, and giftCodePending covers the span between showing a gift-code offer and
 * sending it.
 */
package com.video.live.ui.message.chat.detail.list;

import d.a.net.ApiProvider;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.personal.conversation.ConversationPresenter;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import com.video.mini.R;

import app.user.UserSession;
import d.a.net.parse.JsonObjectParser;
import chat.core.ChatManager;
import app.chat.conversation.MessageAdapter;
import app.chat.message.PrivateChatMsgTransfer;
import app.analytics.events.RoomEvents;
import app.api.BlueApi;
import app.parser.AppUtils;
import app.chat.message3.AudioCallMessage;
import app.chat.message3.CallMessage;
import app.chat.message3.GiftCodeMessage;
import app.chat.message3.LockedMessage;
import app.chat.message3.Message;
import app.chat.message3.PreviewLockedVideoMessage;
import app.chat.message3.QuestionMessage;
import app.chat.message3.SendGiftCodeMessage;
import app.chat.message3.TextMessage;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.launcher.AutoDialOutLauncher;
import app.util2.ToastUtils;
import app.language.LanguageManager;
import d.a.n1.recycler.ItemAdapter;
import d.a.o1.a.config.LiveChatConfig;
import video.room.model.ContactSession;
import video.room.model.ItemHolder;
import video.room.model.RoomHolder;
import app.recharge.dialog.UnlockDialog;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.ui.widget.AttachStateListener;
import app.common.util.CommonUtils;
import app.chat.list3.ChatListViewModel;
import app.chat.detail.ChatAdapterWrapper;
import chat.message.action.ChatMessagePresenter;
import chat.message.action.ChatScrollListener;
import chat.message.action.ClearPendingMessageTask;
import chat.message.action.ConfirmPaySecretMsgListener;
import chat.message.action.GiftCodeCheckCallback;
import chat.message.action.GiftCodeOpenCallback;
import chat.message.action.SendGiftCodeCallback;
import chat.message.action.GiftGrantCallback;
import chat.message.action.InvalidateGiftCodeTask;
import chat.message.action.OpenVipRechargeTask;
import app.data.keyvalue.KeyValue;

import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatMessageFragment extends AlaskaConversationFragment implements GiftCodePresenter.GiftCodeMvpView {
    public static final String TAG = "ChatMessageFragment";
    /**
     * Attached with this fragment as its view in initWidgets and detached in onDestroy, so
     * getView().showLoading() calls made through it land on this fragment.
     */
    public GiftCodePresenter giftCodePresenter = new GiftCodePresenter();
    public String sayHiContent;
    /**
     * Every delayed task in this class is posted here; onDestroy removes all pending callbacks, so
     * none of them runs after the fragment is destroyed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by onGiftCodeEnable and cleared by onSendGiftCode; while it is true, each appended
     * message also sends the send_message_to_gift_code_user event.
     */
    public boolean giftCodePending = false;

    @Override
    public String getPageName() {
        return "pm";
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        this.messageRecyclerView.addOnScrollListener(new ChatScrollListener(this));

        // The presenter is attached before any gift-code request can start, so callbacks that
        // report back through it have a view to reach.
        giftCodePresenter.onAttach(getContext(), this);
        // Runs ClearPendingMessageTask on the main thread 300 ms later, unless onDestroy clears
        // the handler first.
        this.handler.postDelayed(new ClearPendingMessageTask(this), 300);

        // Only a ChatMessagePresenter, which createPresenter returns, is wired to the view model;
        // the observers are tied to this fragment's lifecycle, and the presenter itself serves as
        // the contact-update observer.
        if (presenter instanceof ChatMessagePresenter) {
            ChatMessagePresenter chatPresenter = (ChatMessagePresenter) presenter;
            // The view model is looked up from the hosting activity, so other fragments of that
            // activity get the same instance.
            ChatListViewModel viewModel = app.util3.AppUtils.getViewModel(getActivity(), ChatListViewModel.class);
            Observer<Boolean> observer = chatPresenter.friendStatusObserver;
            viewModel.friendStatus.observe(this, observer);
            viewModel.contactUpdate.observe(this, chatPresenter);
            chatPresenter.viewModel = viewModel;
        }

        RecyclerView recyclerView = messageRecyclerView;
        if (recyclerView != null) {
            recyclerView.addOnChildAttachStateChangeListener(new AttachStateListener(recyclerView));
        }
    }

    @Override
    public void appendMessage(Message message, boolean force) {
        // The base class appends first; the analytics event is sent afterwards.
        super.appendMessage(message, force);
        // onGiftCodeEnable sets the flag before it appends its own SendGiftCodeMessage, so that
        // append also sends this event.
        if (giftCodePending) {
            CommonUtils.sendBundleEventA("friend_id",
                    chatContact.peer.id, "send_message_to_gift_code_user");
        }
    }

    @Override
    public ConversationPresenter createPresenter() {
        // preSendPriMessage casts presenter to ChatMessagePresenter without a check, so this
        // return type must stay in step with it.
        return new ChatMessagePresenter();
    }

    @Override
    public MessageAdapter createAdapter() {
        // queryGiftCode only scans items when the adapter is a ChatAdapterWrapper, so replacing
        // this wrapper changes whether that scan runs.
        ChatAdapterWrapper wrapper = new ChatAdapterWrapper();
        wrapper.setItemClickListener(this::onMessageClick);
        wrapper.actionListener = this;
        return wrapper;
    }

    @Override
    public void onMessageClick(Message message, int index) {
        if (message instanceof LockedMessage && presenter instanceof ChatMessagePresenter) {
            final LockedMessage lockP = (LockedMessage) message;
            if (!lockP.isLocked()) return;// 已购买的 不再弹弹窗

            // The clicked row index is stored on the message before the host and activity check,
            // so it is set even when no dialog follows.
            lockP.pendingPrice = index;
            // Hosts and detached fragments get neither the click event nor the dialog.
            if (getActivity() == null || AppUtils.isHost()) return;
            String confirmText = AppUtils.getContext().getString(R.string.confirm_unlock);
            final String friendId = chatContact.peer.id;
            final String contentType = lockP.type;
            Bundle extraParams = new Bundle();
            extraParams.putString("friend_id", friendId);
            extraParams.putString("content_type", contentType);
            RoomEvents.trackEvent("click_secret_message", extraParams);
            final String okText = AppUtils.getContext().getString(R.string.ok);
            UnlockDialog dialog = new UnlockDialog(getActivity(), lockP.getPrice(), confirmText, okText, "", "");
            // The confirm listener receives this fragment and the locked message, and it handles
            // what follows the dialog.
            dialog.clickListener = new ConfirmPaySecretMsgListener(this, lockP);
            AppUtils.showDialog(dialog);
        } else if (message instanceof CallMessage || message instanceof AudioCallMessage) {
            // Both call kinds start a call to the same peer from scene "im" with no interceptor
            // and no like; only withAudioCall differs, and it is true for AudioCallMessage.
            AutoDialOutLauncher launcher = new AutoDialOutLauncher();
            launcher.interceptor = null;
            launcher.withUser(chatContact.peer);
            launcher.params.putString("mScene", "im");
            launcher.withNeedLike(false);
            launcher.withAudioCall(message instanceof AudioCallMessage);
            launcher.launch(getActivity());
        } else if (message instanceof AskGiftMessage && !AppUtils.isHost() && message.direction != 258) {
            onSendAskGift((AskGiftMessage) message);
        } else if (message instanceof SendGiftCodeMessage) {
            SendGiftCodeMessage sendGiftCodeMsg = (SendGiftCodeMessage) message;
            // Loading is shown before the request; the result goes to a SendGiftCodeCallback that
            // holds the presenter and the clicked message.
            giftCodePresenter.getView().showLoading();
            ApiProvider api = giftCodePresenter.giftCodeApi;
            JSONObject extra = sendGiftCodeMsg.payload;
            String giftCode = extra != null ? extra.optString("gift_code") : "";
            SendGiftCodeCallback callback = new SendGiftCodeCallback(giftCodePresenter, sendGiftCodeMsg);
            // The code from the payload is sent under gift_id. For example, code "A1" gives the
            // body {"action":"grant","data":{"gift_id":"A1"}}.
            JSONObject data = CommonUtils.jsonOf("gift_id", giftCode);
            JSONObject request = new JSONObject();
            AppUtils.putJson(request, "action", "grant");
            AppUtils.putJson(request, "data", data);
            ((BlueApi) api.getService()).sendGiftForYouAction(ApiProvider.buildJsonBody(request))
                    .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        } else if (message instanceof GiftCodeMessage) {
            GiftCodeMessage giftCodeMessage = (GiftCodeMessage) message;
            // An invalid code only shows a toast: no event is sent and no request is made.
            if (giftCodeMessage.isInvalid()) {
                ToastUtils.showLong(AppUtils.getContext(), R.string.invalid);
                return;
            }
            CommonUtils.sendBundleEventA("friend_id", chatContact.peer.id, "click_gift_code_message");
            giftCodePresenter.getView().showLoading();
            // The fetch uses the message's own gift code, and its callback is given the presenter
            // and the clicked message.
            giftCodePresenter.giftCodeApi.fetchGift(giftCodeMessage.getGiftCode(),
                    new GiftCodeOpenCallback(giftCodePresenter, giftCodeMessage));
        } else {
            super.onMessageClick(message, index);
        }
    }

    /**
     * Runs only for hosts and only while no query is in flight. It is called after the history
     * loads and on ContactSession events, and it posts a "get" action for the peer whose reply
     * goes to GiftGrantCallback.
     */
    public final void queryGiftCode() {
        if (!AppUtils.isHost()) return;
        User friend = chatContact.peer;
        MessageAdapter messageAdapter = adapter;
        if (giftCodePresenter.requesting) return;
        if (messageAdapter instanceof ChatAdapterWrapper) {
            ItemAdapter wrapper = (ChatAdapterWrapper) messageAdapter;
            // an existing send-gift-code entry decides; otherwise any incoming message allows the query
            boolean shouldQuery = false;
            boolean hasSendGiftCode = false;
            // Only the first SendGiftCodeMessage counts. If it is marked sent the query runs, and
            // if it is not, the query is skipped even when other messages would allow it. For
            // example, [text with direction 257, unsent offer] gives no query.
            for (Object item : wrapper.items) {
                Message itemMessage = (Message) item;
                if (itemMessage instanceof SendGiftCodeMessage) {
                    shouldQuery = ((SendGiftCodeMessage) itemMessage).isSent();
                    hasSendGiftCode = true;
                    break;
                }
            }
            // Example: there is no offer entry and one item has direction 257, so shouldQuery
            // becomes true.
            if (!hasSendGiftCode) {
                for (Object item : wrapper.items) {
                    if (((Message) item).direction == 257) {
                        shouldQuery = true;
                        break;
                    }
                }
            }
            // When the adapter is not a ChatAdapterWrapper, no scan runs and the query always
            // proceeds for hosts.
            if (!shouldQuery) {
                return;
            }
        }
        // The flag is raised before the request is built, so a second call made in the meantime
        // returns at the requesting check.
        giftCodePresenter.requesting = true;
        ApiProvider api = giftCodePresenter.giftCodeApi;
        String friendId = friend.id;
        GiftGrantCallback callback = new GiftGrantCallback(giftCodePresenter);
        JSONObject data = new JSONObject();
        // The peer id must be a decimal integer, because Integer.valueOf throws on anything else.
        // For peer "42" the body is {"action":"get","data":{"user_id":42}}.
        AppUtils.putJson(data, "user_id", Integer.valueOf(friendId));
        JSONObject request = new JSONObject();
        AppUtils.putJson(request, "action", "get");
        AppUtils.putJson(request, "data", data);
        ((BlueApi) api.getService()).sendGiftForYouAction(ApiProvider.buildJsonBody(request))
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    @Override
    public void onLoadDataSuccess(List<Message> messages) {
        // For a null or empty history, a default greeting from the peer is appended before the
        // base class handles the list.
        if (messages == null || messages.size() == 0) {
            String chatText = getString(R.string.default_chat_text);
            appendMessage(TextMessage.createText(chatText, chatContact.peer.id));
        }
        super.onLoadDataSuccess(messages);
        // The options bar and the gift-code query are only refreshed after the base class has
        // filled the adapter.
        updateOptions();
        queryGiftCode();
    }

    @Override
    public void onPause() {
        // Copies the last message's display text and timestamp into the contact before pausing;
        // this is skipped when there is no contact, no adapter or no message.
        if (chatContact != null && adapter != null && adapter.last() != null) {
            Message lastMessage = (Message) adapter.last();
            chatContact.remark = lastMessage.getDisplayText();
            chatContact.timestamp = lastMessage.timestamp;
        }
        super.onPause();
    }

    @Override
    public void preSendPriMessage(Message message, boolean refreshIfExist) {
        // When the message_force_vip config flag is on (default false) and the user is neither VIP
        // nor host, the message is not sent, no event fires, and OpenVipRechargeTask runs 200 ms
        // later.
        if (LiveChatConfig.INSTANCE.getBoolean("message_force_vip", false)
                && !AppUtils.isVip()
                && !AppUtils.isHost()) {
            this.handler.postDelayed(new OpenVipRechargeTask(this), 200);
            return;
        }
        // The message is sent only when the presenter holds a chat contact, but the send_msg_in_pm
        // event below fires either way.
        ChatMessagePresenter chatPresenter = (ChatMessagePresenter) presenter;
        if (chatPresenter.chatContact != null) {
            chatPresenter.sendMessage(message, refreshIfExist);
        }
        CommonUtils.sendBundleEventB("friend_id", chatContact.peer.id, "send_msg_in_pm");
    }

    /**
     * Shows the option bar for a trailing QuestionMessage and hides it for any other last message.
     * It only acts inside a SimpleChatDetailActivity and returns early when the list is empty.
     */
    public final void updateOptions() {
        Message message = (Message) adapter.last();
        if (message == null) {
            return;
        }
        if (message instanceof QuestionMessage) {
            QuestionMessage questionMessage = (QuestionMessage) message;
            if (getActivity() instanceof SimpleChatDetailActivity) {
                ((SimpleChatDetailActivity) getActivity()).showOptions(questionMessage);
            }
        }else {
            if (getActivity() instanceof SimpleChatDetailActivity) {
                ((SimpleChatDetailActivity) getActivity()).hideOptions();
            }
        }
    }

    @Override
    public void scrollToBottom() {
        super.scrollToBottom();
        // The options are recomputed on each scroll to the bottom so the bar follows the last
        // message.
        updateOptions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and clearing the handler stop delayed tasks and presenter calls
        // from reaching the destroyed view.
        giftCodePresenter.onDetach();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onGiftCodeEnable(final String giftCode) {
        // The flag is set before the empty-list check, so it is true even when no offer entry is
        // appended.
        if (chatContact == null || chatContact.peer == null) return;
        giftCodePending = true;

        final User friend = chatContact.peer;
        final Message message = (Message) adapter.last();
        if (message == null) return;
        String info = message.getDisplayText();

        // The offer entry carries the last message's display text and the peer id; it is appended
        // without force.
        appendMessage(new SendGiftCodeMessage(giftCode, info, friend.id), false);
        CommonUtils.sendBundleEventA("friend_id", friend.id, "show_send_gift_code_button");
    }

    @Override
    public void onSendGiftCode(String giftCode, Message message) {
        // The tip text comes from config for the current UI language, with R.string.coupon as the
        // default.
        String couponTip = LiveChatConfig.INSTANCE.getLocalizedString(
                "coupon_tip", LanguageManager.getInstance().getUiLanguage(),
                app.util3.AppUtils.getString(R.string.coupon));
        final String friendId = chatContact.peer.id;
        JSONObject payload = new JSONObject();
        AppUtils.putJson(payload, "gift_code", giftCode);
        AppUtils.putJson(payload, "text", couponTip);
        // The content is a JSON string such as {"gift_code":"A1","text":"<tip>"}.
        String content = payload.toString();

        Message giftCodeMessage = new GiftCodeMessage(content);
        // The message is built with direction 258 and sent straight through the chat repository,
        // so preSendPriMessage's VIP gate and its event do not apply.
        giftCodeMessage.direction = 258;
        giftCodeMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        giftCodeMessage.remoteId = friendId;
        ChatManager.getInstance().getRepository().sendMessage(giftCodeMessage);

        // mark the matching send-gift-code entry as sent
        MessageAdapter messageAdapter = adapter;
        List<Message> items = messageAdapter.items;
        // Every entry whose timestamp equals the given message's is saved through messageUpdater
        // and redrawn. Only SendGiftCodeMessage entries get is_sent set, but any other match is
        // still saved and redrawn.
        for (int i = 0; i < items.size(); i++) {
            Message item = items.get(i);
            if (item.timestamp == message.timestamp) {
                if (item instanceof SendGiftCodeMessage) {
                    ((SendGiftCodeMessage) item).putBoolean("is_sent", true);
                }
                giftCodePresenter.messageUpdater.updateMessage(item);
                messageAdapter.notifyItemChanged(i);
            }
        }
        // Clearing the flag ends the per-append event that appendMessage sends while an offer is
        // open.
        giftCodePending = false;

        CommonUtils.sendBundleEventA("friend_id", chatContact.peer.id, "send_gift_code_success");
    }

    @Override
    public void onGiftCodeOpen(GiftCodeMessage msg, String conversationId, String scene, long countDown) {
        // A countdown of zero or less is treated as expired: a toast shows, every entry with the
        // same timestamp is flagged is_invalid, and no activity starts.
        if (countDown <= 0) {
            ToastUtils.showLong(AppUtils.getContext(), R.string.invalid);
            // mark the matching gift code entry as invalid
            MessageAdapter messageAdapter = adapter;
            List<Message> items = messageAdapter.items;
            for (int i = 0; i < items.size(); i++) {
                Message item = items.get(i);
                if (item.timestamp == msg.timestamp) {
                    if (item instanceof GiftCodeMessage) {
                        ((GiftCodeMessage) item).putBoolean("is_invalid", true);
                    }
                    giftCodePresenter.messageUpdater.updateMessage(item);
                    messageAdapter.notifyItemChanged(i);
                }
            }
            return;
        }
        // Carries the channel, peer id, countdown, display text and gift code to the gift recharge
        // screen as intent extras.
        IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
        // conversationId is the scene_channel the gift code open call returned.
        builder.putString("mSceneChannel", conversationId);
        builder.putString("mSceneUserId", chatContact.peer.id);
        builder.putLong("mCountDownSecond", countDown);
        builder.putString("mDisplayText", scene);
        builder.putString("mSceneExtId", msg.getGiftCode());

        FragmentActivity activity = getActivity();
        // Request code 1 is the value onActivityResult checks; because it is not -1, the
        // startActivityForResult branch is taken.
        builder.requestCode = 1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        String componentPkg = activity.getPackageName();
        String componentCls = "com.video.live.ui.me.recharge.giftcode" + ".AlaskaGiftRechargeActivity";
        // The target is addressed by this app's package and a fixed class name rather than by
        // class reference.
        ComponentName component = new ComponentName(componentPkg, componentCls);
        intent.setComponent(component);
        // Any launch failure, for example no matching activity, is printed and swallowed.
        try {
            if (-1 != requestCode) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGiftCodeOpenFailed() {
        ToastUtils.showLong(AppUtils.getContext(), R.string.res_network_err);
    }

    @Override
    public void onGiftCodeChecked(boolean isEnable, String giftCode) {
        // Only a disabled code has an effect: InvalidateGiftCodeTask runs with that code 500 ms
        // later.
        if (!isEnable) {
            handler.postDelayed(new InvalidateGiftCodeTask(this, giftCode), 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that carry data are handled, and a missing or empty
        // scene_ext_id is ignored.
        if (requestCode == 1 && data != null) {
            String sceneExtId = data.getStringExtra("scene_ext_id");
            if (TextUtils.isEmpty(sceneExtId)) return;

            // The returned id is fetched again with a GiftCodeCheckCallback bound to the presenter
            // and that id.
            giftCodePresenter.getView().showLoading();
            giftCodePresenter.giftCodeApi.fetchGift(sceneExtId, new GiftCodeCheckCallback(
                    giftCodePresenter, sceneExtId));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ItemHolder holder) {
        // Every adapter entry with the event item's timestamp takes its status and content and is
        // redrawn; nothing is saved to a store here.
        Message newItem = holder.item;
        if (adapter == null) return;
        List<Message> items = adapter.items;
        if (AppUtils.isEmpty(items)) return;

        for (int i = 0; i < items.size(); i++) {
            Message item = items.get(i);
            if (item.timestamp == newItem.timestamp) {
                item.status = newItem.status;
                item.content = newItem.content;
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 接受解锁消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomHolder holder) {
        // Events for other peers are ignored. Locked messages are matched by content time, the
        // key the message store identifies a message by.
        if (!holder.room.remoteId.equals(chatContact.peer.id)) return;
        // Only with a ChatMessagePresenter: every locked message whose content time matches the
        // event is unlocked, saved through the presenter's message store and redrawn.
        if (presenter instanceof ChatMessagePresenter) {
            MessageAdapter messageAdapter = adapter;
            for (int i = 0; i < messageAdapter.items.size(); i++) {
                Message item = (Message) messageAdapter.getItem(i);
                if (item instanceof LockedMessage) {
                    LockedMessage lockedMessage = (LockedMessage) item;
                    if (holder.room.getContentTime() == lockedMessage.getContentTime()) {
                        lockedMessage.unlock();
                        presenter.messageStore.updateMessage(lockedMessage);
                        messageAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 接受短视频解锁消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyValue keyValue) {
        // The key is matched against the message id and the value against the message type. Any
        // message of that type is cast to PreviewLockedVideoMessage, so the type must map only to
        // that class.
        if (presenter instanceof ChatMessagePresenter) {
            String contentId = keyValue.key;
            String type = keyValue.value;
            MessageAdapter messageAdapter = adapter;
            for (int i = 0; i < messageAdapter.items.size(); i++) {
                Message item = (Message) messageAdapter.getItem(i);
                if (item.type.equals(type)) {
                    PreviewLockedVideoMessage videoMessage = (PreviewLockedVideoMessage) item;
                    if (contentId.equals(videoMessage.getId())) {
                        // A matching video is flagged unlocked, saved and redrawn; every match is
                        // handled, not just the first.
                        videoMessage.putBoolean("unlocked", true);
                        presenter.messageStore.updateMessage(videoMessage);
                        messageAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ContactSession session) {
        // A session whose info has direction 257 reruns queryGiftCode, which still applies its
        // host, in-flight and item checks.
        if (session.info.direction == 257) queryGiftCode();
    }

    public void setSayHiContent(String sayHiContent) {
        this.sayHiContent = sayHiContent;
    }

    public void refreshData() {
        // The list is emptied first, then the current contact is handed back to the presenter.
        adapter.clear();
        presenter.updateChatContact(chatContact);
    }
}

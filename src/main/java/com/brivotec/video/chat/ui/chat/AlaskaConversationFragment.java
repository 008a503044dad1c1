/*
 * Conversation screen base that adds translation, account-card unlocking, gift requests, follow
 * and block prompts, and message withdrawal on top of ConversationFragment. The constructor builds
 * the presenters and initWidgets attaches four of them, with this fragment as view except the gift
 * presenter, which gets a wrapper view. Results return through the translate, unlock and favorite
 * callbacks, which replace or refresh rows in the shared message adapter. Message clicks drive two
 * flows: translating direction 257 text or question messages, and offering to unlock locked
 * account cards. blockTipShown makes the block and follow prompts appear at most once per fragment
 * instance.
 */
package com.brivotec.video.chat.ui.chat;

import app.event.Analytics;

import d.a.net.parse.JsonObjectParser;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.brivotec.gift.sdk.EmptyAskGiftMvpView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.chat.translate.TranslatePresenter;
import com.brivotec.video.chat.ui.favorite.FavActionPresenter;

import app.user.UserSession;
import app.chat.conversation.MessageAdapter;
import app.api.ImApi;
import app.model2.RequestFlags;
import app.parser.AppUtils;
import app.parser.TextResultParser;
import app.gift.ui.CachedGiftPresenter;
import app.gift.ui.GiftSendCallback;
import app.gift.dialog.GiftLoadingDialog;
import app.gift.send.GiftSendParams;
import app.language.LanguageManager;
import app.chat.message3.AccountCardMessage;
import app.chat.message3.ImageMessage;
import app.chat.message3.Message;
import app.chat.message3.QuestionMessage;
import app.chat.message3.TextMessage;
import app.chat.message3.WithdrawMessage;
import d.a.net.ApiProvider;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ExtraFilter;
import app.launcher.DialogRechargeLauncher;
import app.chat2.StringIds;
import app.chat.push.ChatPushHandler;
import app.chat.message4.ConversationPresenter2;
import app.chat.message4.DismissDialogListener;
import app.chat.message4.FollowDialogListener;
import app.chat.message4.UnlockCancelListener;
import app.chat.message4.UnlockConfirmListener;
import app.chat.message4.UnlockDialogBinder;
import d.a.o1.a.y.o.translate.TranslateCallback;
import app.recharge.dialog.UnlockDialog;
import app.call.favorite.FavRemindEvent;
import app.videochat.gift.AskGiftSendListener;
import app.videochat.gift.EmptyGiftRoomInfo;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.common.util.CommonUtils;
import app.common.ui.AlertDialogProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public abstract class AlaskaConversationFragment extends ConversationFragment implements TranslatePresenter.TranslateMvpView, AskGiftSendListener, MsgUnlockPresenter.MsgUnlockMvpView, FavActionPresenter.FavActionMvpView {

    public GiftLoadingDialog loadingDialog;
    public TranslatePresenter translatePresenter;
    /**
     * Used only to persist the withdraw placeholder in withdrawLastMessage.
     */
    public ConversationPresenter2 recallPresenter;
    public CachedGiftPresenter askGiftPresenter;
    public MsgUnlockPresenter msgUnlockPresenter;
    public FavActionPresenter favActionPresenter;
    /**
     * Shared by onBlocked and onNotFollowing, so whichever prompt shows first suppresses both for
     * the rest of this instance.
     */
    public boolean blockTipShown = false;

    public AlaskaConversationFragment() {
        this.translatePresenter = new TranslatePresenter();
        this.recallPresenter = new ConversationPresenter2();
        this.askGiftPresenter = new CachedGiftPresenter();
        this.msgUnlockPresenter = new MsgUnlockPresenter();
        this.favActionPresenter = new FavActionPresenter();
    }

    @Override
    public void onMessageClick(Message message, int position) {
        // Base click handling runs before the translation and unlock checks.
        super.onMessageClick(message, position);

        boolean isText = message instanceof TextMessage;
        if(isText || message instanceof QuestionMessage) {
            // Only messages with direction 257 are translated.
            if(message.direction == 257) {
                TranslatePresenter presenter = this.translatePresenter;
                // The click is logged before the text check, so clicks on already translated
                // questions are still counted.
                Analytics.getInstance().logEvent("click_message_translate", null);
                String text;
                if(isText) {
                    text = message.content;
                } else if(message instanceof QuestionMessage) {
                    QuestionMessage questionMessage = (QuestionMessage) message;
                    // An already translated question leaves the text empty, which skips the
                    // request entirely.
                    if(!questionMessage.isTranslated()) {
                        text = questionMessage.getQuestion();
                    } else {
                        text = "";
                    }
                } else {
                    text = "";
                }
                // An empty text means no loading dialog and no request.
                if(!TextUtils.isEmpty(text)) {
                    presenter.getView().showLoading();
                    ApiProvider api = presenter.translateModel;
                    String targetLanguage = LanguageManager.getInstance().getUiLanguage();
                    TranslateCallback callback = new TranslateCallback(presenter, message);
                    // The body is {"text": text}, plus "t_lang" when a UI language is set; with UI
                    // language "es" and text "hola" it becomes {"text":"hola","t_lang":"es"}.
                    JSONObject body = CommonUtils.singleJson("text", text);
                    if(targetLanguage != null && !TextUtils.isEmpty(targetLanguage)) {
                        AppUtils.putJsonString(body, "t_lang", targetLanguage);
                    }
                    ((ImApi) api.getService()).translate(ApiProvider.toRequestBody(body))
                            .enqueue(new JsonObjectParser<>(callback, new TextResultParser()));
                }
            }
        }

        if(message instanceof  AccountCardMessage) {
            AccountCardMessage accountMessage = (AccountCardMessage) message;
            // The unlock dialog needs an attached activity, a non-worker account and a card that
            // is still locked.
            if(this.getActivity() != null && !AppUtils.isCurrentUserWorker() && !accountMessage.isUnlocked()) {
                Context context = AppUtils.getAppContext();
                String tips = context.getString(StringIds.confirm_unlock);
                String btnText = context.getString(StringIds.ok);
                JSONObject extra = accountMessage.payload;
                // The price comes from the card payload's "price" key; optInt gives 0 when the key
                // is missing, and a null payload also yields 0.
                UnlockDialog unlockDialog = new UnlockDialog(this.getActivity(), extra != null ? extra.optInt("price") : 0, tips, btnText, "", "");
                // Confirm and cancel both receive the card, so either path knows which message the
                // dialog was for.
                unlockDialog.clickListener = new UnlockConfirmListener(this, accountMessage);
                unlockDialog.setOnCancelListener(new UnlockCancelListener(this, accountMessage));
                AppUtils.showDialog(unlockDialog);
                CommonUtils.sendBundleEventF("friend_id", this.chatContact.peer.id, "msg_id", accountMessage.getId(), "show_unlock_whatsapp_dialog");
            }
        }
    }

    @Override
    public void onFavSuccess() {
        EventBus.getDefault().post(new FavRemindEvent(chatContact.peer, 1, -1));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(this.chatContact != null) {
            ChatPushHandler helper = ChatPushHandler.SingletonHolder.INSTANCE;
            // The key joins peer id then owner id, so peer "12" and owner "34" give "1234"; its
            // hashCode is the notification id cancelled.
            String key = this.chatContact.peer.id + this.chatContact.owner.id;
            // Any failure clearing the count or notification is printed and never interrupts
            // resume.
            try {
                ChatPushHandler.unreadCounts.remove(key);
                NotificationManager notificationManager = helper.notificationManager;
                if(notificationManager != null) {
                    notificationManager.cancel(key.hashCode());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSendAskGift(AskGiftMessage message) {
        if(this.getActivity() != null && message != null) {
            if(this.chatContact != null) {
                Gift gift = message.gift;
                CachedGiftPresenter presenter = this.askGiftPresenter;
                FragmentActivity activity = this.getActivity();
                User peer = this.chatContact.peer;
                String pageName = this.getPageName();
                ArrayList<User> receivers = new ArrayList<>();
                receivers.add(peer);
                // The gift goes once, to the peer as the only receiver, with an empty room info.
                GiftSendParams params = new GiftSendParams(gift, 1, new EmptyGiftRoomInfo(), receivers, false);
                // With too little cached balance, the balance is reloaded first and GiftSendCallback
                // sends (or offers recharge) once it arrives.
                if(presenter.hasEnoughBalance(params)) {
                    presenter.sendGift(activity, params);
                } else {
                    presenter.paymentApiClient.fetchBalance(new GiftSendCallback(presenter, params, peer, gift, pageName, activity));
                }

                // The agree event is logged on both paths, before the send or balance fetch
                // completes.
                String friendId = this.chatContact.peer.id;
                int giftId = gift.getId();
                String askText = message.askText;
                String page = this.getPageName();
                Bundle bundle = CommonUtils.stringIntBundle("friend_id", friendId, "gift_id", giftId);
                bundle.putString("page", page);
                bundle.putString("display_text", askText);
                Analytics.getInstance().logEvent("agree_send_gift", bundle);
            }
        }
    }

    @Override
    public void onTranslateComplete(Message oldMessage, Message newMessage) {
        MessageAdapter adapter = this.adapter;
        if(adapter != null) {
            List<Message> messages = adapter.items;
            if(!AppUtils.isEmpty(messages)) {
                // Rows are matched by timestamp, not identity, and the loop does not stop, so
                // every row sharing that timestamp is replaced.
                for(int i = 0; i < messages.size(); i++) {
                    if(messages.get(i).timestamp == oldMessage.timestamp) {
                        messages.set(i, newMessage);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onUnlockFailed() {
        DialogRechargeLauncher launcher = new DialogRechargeLauncher();
        launcher.interceptor = null;
        launcher.withSceneChannel(AppUtils.joinWithBar("locked_whatsapp"));
        IntentBuilder builder = launcher.params;
        builder.requestCode = launcher.requestCode;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        ExtraFilter interceptor = launcher.interceptor;
        Context context = this.getContext();
        if(context != null) {
            CommonUtils.setComponentName(context, "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity", intent);
            if(interceptor == null || !interceptor.accept(intent)) {
                try {
                    if(-1 != requestCode) {
                        startActivityForResult(intent, requestCode);
                    } else {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onUnlockSuccess(String msgId, String msgType) {
        CommonUtils.sendBundleEventF("friend_id", this.chatContact.peer.id, "msg_id", msgId, "unlock_whatsapp_success");

        MsgUnlockPresenter presenter = this.msgUnlockPresenter;
        MessageAdapter adapter = this.adapter;
        // Every row whose type equals msgType is cast to AccountCardMessage, so msgType must only
        // name that message type.
        for(int i = 0; i < adapter.items.size(); ++i) {
            Message targetMessage = (Message) adapter.getItem(i);
            String type = targetMessage .type;
            if(type.equals(msgType)) {
                AccountCardMessage accountMessage = (AccountCardMessage) targetMessage ;
                String id = accountMessage.getId();
                if(msgId.equals(id)) {
                    // The card is marked unlocked, stored through the unlock presenter's cache,
                    // then its row redrawn.
                    accountMessage.putBoolean("unlocked", true);
                    presenter.unlockCache.updateMessage(accountMessage);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Replaces one message with a withdraw placeholder, searching from the newest row. With
     * content, it looks for the same type and content; without, for the same type with direction
     * 257; e.g. type "text" with content "hi" picks the last "text" row reading "hi". Failing
     * both, the fallback below takes the newest direction 257 row, and with none nothing changes.
     */
    public void withdrawLastMessage(JSONObject withdrawJson) {
        ConversationPresenter2 presenter = this.recallPresenter;
        MessageAdapter adapter = this.adapter;
        String type = withdrawJson.optString("content_type");
        String content = withdrawJson.optString("content");
        int lastIndex = -1;
        int index;
        if(!TextUtils.isEmpty(content)) {
            for(index = adapter.getItemCount() - 1; index >= 0; --index) {
                Message targetMessage = (Message)adapter.getItem(index);
                if(targetMessage.type.equals(type) && targetMessage.content.equals(content)) {
                    lastIndex = index;
                    break;
                }
            }
        } else {
            for(index = adapter.getItemCount() - 1; index >= 0; --index) {
                Message targetMessage = (Message)adapter.getItem(index);
                if(targetMessage.type.equals(type) && targetMessage.direction == 257) {
                    lastIndex = index;
                    break;
                }
            }
        }

        // Nothing matched: fall back to the latest message with direction 257
        if(lastIndex == -1) {
            for(index = adapter.getItemCount() - 1; index >= 0; --index) {
                if(((Message)adapter.getItem(index)).direction == 257) {
                    lastIndex = index;
                    break;
                }
            }
        }

        if(lastIndex != -1) {
            Message oldMessage = (Message)adapter.getItem(lastIndex);
            // The placeholder keeps the old row's remoteId, read flag and timestamp, and takes the
            // current user as selfId.
            WithdrawMessage withdrawMessage = new WithdrawMessage();
            withdrawMessage.direction = 257;
            withdrawMessage.remoteId = oldMessage.remoteId;
            withdrawMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
            withdrawMessage.read = oldMessage.read;
            withdrawMessage.timestamp = oldMessage.timestamp;
            adapter.items.set(lastIndex, withdrawMessage);
            adapter.notifyItemChanged(lastIndex);
            // The replacement is written to storage after the list is updated.
            presenter.helper.updateMessage(withdrawMessage);
        }
    }

    /**
     * Used for gift analytics and as the page given to the gift presenter's view.
     */
    public abstract String getPageName();

    public void onBlocked(User remoteUser, RequestFlags requestFlags) {
        if(!this.blockTipShown && this.getActivity() != null && requestFlags != null) {
            this.blockTipShown = true;
            AlertDialogProvider utils = new AlertDialogProvider(this.getActivity().getLayoutInflater());
            // A successful request flag shows the you-are-blocked tip; otherwise the you-block-him
            // tip.
            String content = this.getString(requestFlags.success ? StringIds.you_are_blocked_tips : StringIds.you_block_him_tips);
            utils.showDefault(this.getActivity(), new UnlockDialogBinder(this, content));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog and destroys the translate and gift presenters after the
        // base teardown.
        this.dimissLoading();
        this.translatePresenter.onDestroy();
        this.askGiftPresenter.onDestroy();
    }

    @Override
    public void onFavRemoved() {
    }

    public void onNotFollowing() {
        if(!this.blockTipShown && this.getActivity() != null) {
            this.blockTipShown = true;
            AlertDialogProvider utils = new AlertDialogProvider(this.getActivity().getLayoutInflater());
            // The follow prompt has no title; its buttons follow or just dismiss.
            String title = "";
            String tips = this.getString(StringIds.follow_tips_when_send_msg);
            String followText = this.getString(StringIds.follow);
            String cancel = this.getString(StringIds.cancel);
            utils.show(this.getActivity(), title, tips, followText, new FollowDialogListener(this), cancel, new DismissDialogListener(this));
        }

    }

    @Override
    public void preSendImageMessage(Uri uri) {
        // The image is addressed to the peer by its uri string and sent through the one-argument
        // preSendPriMessage.
        ImageMessage message = ImageMessage.createImage(uri.toString(), this.chatContact.peer.id);
        preSendPriMessage(message);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused for later calls.
        if(this.loadingDialog == null) {
            this.loadingDialog = AppUtils.createLoadingDialog(this.getContext());
        }

        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        if(this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }

    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // Presenters are attached here rather than in the constructor because they need the
        // fragment's context.
        this.translatePresenter.attach(this.getContext(), this);
        this.msgUnlockPresenter.attach(this.getContext(), this);
        this.favActionPresenter.attach(this.getContext(), this);
        // The gift presenter reports to a wrapper view carrying this page name instead of to the
        // fragment itself.
        this.askGiftPresenter.attach(this.getContext(), new EmptyAskGiftMvpView(this, this.getPageName()));
    }
}

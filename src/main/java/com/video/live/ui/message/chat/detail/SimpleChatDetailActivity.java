/*
 * Runs a one-to-one chat screen: the contact comes from a passed ChatContact or a friend User, a
 * ChatMessageFragment shows the messages, and a SignalController, EventBus subscriptions and a
 * gift listener feed events to it. Outgoing items (quick options, emoji, images, videos, secret
 * media, gifts and ask-gift requests) are built here and handed to conversationFragment through
 * appendMessage or preSendPriMessage. Typing, withdrawal, hang-up, refusal and gift-message events
 * are matched against the peer's id before they touch the UI. Call order matters: DataBinder fills
 * the annotated fields before super.onCreate, initView registers EventBus and finds the views,
 * onResume adds the gift listener and onPause removes it, and onDestroy detaches the presenter,
 * resets the signal controller, unregisters EventBus and releases the bound data.
 */
package com.video.live.ui.message.chat.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.personal.conversation.ConversationBaseActivity;
import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.CoinAssetMvpView;
import com.brivotec.video.chat.ui.emoji.ChatEmojiDialog;
import com.brivotec.video.chat.ui.gift.AlaskaGiftFragment;
import com.brivotec.video.chat.ui.gift.PtWorkerGiftsDialogFragment;
import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.brivotec.video.chat.ui.report.UnMatchMvpView;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.core.DataBinder;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.live.ui.me.media.PreviewResultMedia;
import com.video.live.ui.me.media.SecretMediaPreviewActivity;
import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;
import com.video.live.ui.wall.presenter.AutoLikePresenter;
import com.video.mini.R;

import app.audio.player.AudioPlayer;
import app.chat.conversation.SayHiAdapter;
import app.analytics.events.CallEvents;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.api.BlueApi;
import app.parser.AppUtils;
import app.gift.ui.GiftManager;
import app.gift.dialog.GiftLoadingDialog;
import app.gift.event.GiftEventBus;
import app.chat.message3.GiftMessage;
import app.chat.message3.Message;
import app.chat.message3.QuestionMessage;
import app.chat.message3.TextMessage;
import app.chat.message3.VideoMessage;
import app.media.picker.MainThreadMediaLoader;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.n1.recycler.ItemAdapter;
import app.launcher.AutoDialOutLauncher;
import app.common.ui.AlertDialogProvider;
import app.ui.media.ImageFileFilter;
import app.ui.media.MediaPickerSource;
import app.ui.media.SecretMediaPickerDialog;
import app.chat.detail.AlertRunnable;
import app.chat.detail.ChatAlertDialogBinder;
import app.chat.detail.GiftSendListener;
import app.chat.detail.LoadingFlagRunnable;
import app.chat.detail.MediaPickedCallback;
import app.chat.detail.MessageOptionClickListener;
import app.chat.detail.QuickMessageListener;
import app.chat.detail.RechargeClickListener;
import app.chat.detail.LockedMessageCallback;
import app.chat.detail.SendItemRunnable;
import app.message.model.MessageUserItem;
import app.user.UserSession;
import app.common.util.CommonUtils;
import app.contact.badge.ContactBadgeCounter;
import video.room.model.ContactSession;
import video.room.model.MessageHolder;
import video.room.model.SeatInfo;
import app.videochat.signal.HostRemindListener;
import app.videochat.signal.InputStateListener;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.videochat.signal.VideoCallListener;
import app.core.video.chat.signal.remind.RemindUtils;
import app.call.signal.CoinAssetPresenter;
import app.recharge.ui.RechargeSingleton;
import app.emoji.send.EmojiItem;
import app.emoji.message.EmojiMessage;
import app.videochat.gift.AskGiftListener;
import app.videochat.gift.EmptyGiftRoomInfo;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.recharge.dialog.RechargeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class SimpleChatDetailActivity extends ConversationBaseActivity implements VideoCallListener,
        UnMatchMvpView, CoinAssetMvpView,
        AskGiftListener, ChatEmojiDialog.OnEmojiClickListener, ReportMvpView,
        ChatDetailPresenter.ChatDetailMvpView, InputStateListener, HostRemindListener {
    /**
     * onActivityResult only handles a result that arrives with this request code, RESULT_OK and
     * non-null data.
     */
    public static final int REQUEST_MEDIA_PREVIEW_CODE = 111;
    public CoinAssetPresenter coinPresenter;
    /**
     * One LoadingFlagRunnable, made in the constructor; onInputStateChange and the ContactSession
     * handler remove and repost this same object, so removeCallbacks always cancels the pending
     * one.
     */
    public Runnable hideRunnable;
    /**
     * Bound by DataBinder and replaced by mChatContact.peer in loadChatContact; onOptionSend,
     * onInputStateChange and other handlers read its id directly, so it must be non-null while the
     * screen runs.
     */
    @Parcelable
    public User mFriendUser;

    /**
     * Passed to autoLike in initView and to the dial-out launcher; startCall falls back to "im"
     * when it is null or empty.
     */
    @XParam
    public String mScene;
    /**
     * Handed to the ChatMessageFragment built in createFragment.
     */
    @XParam
    public String mSayHiContent;
    @XParam
    public boolean mShowAlert;

    public AutoLikePresenter autoLikePresenter;

    /**
     * This layout and bottomOptionLayout swap: showOptions hides this one while question options
     * are listed, and hideOptions shows it again.
     */
    public View bottomActionLayout;
    public ChatDetailPresenter presenter;
    @Parcelable
    public ChatContact mChatContact;
    public RecyclerView sayHiRecyclerView;
    public LinearLayout bottomOptionLayout;
    public TextView inputStateText;
    public TextView friendLocationText;
    public View nameWrapperLayout;
    /**
     * Created on the first onResume and reused afterwards, so onPause removes the same instance
     * that onResume added.
     */
    public GiftSendListener connectionListener;
    /**
     * The most recent loading dialog; showLoading dismisses it before making a new one, so this
     * class never leaves two on screen.
     */
    public GiftLoadingDialog loadingDialog;
    public SVGAImageView giftSvgaView;
    /**
     * Created in initView with this activity as dial, chat-event and host-remind listener, and
     * reset in onDestroy.
     */
    public SignalController messageSender;

    /**
     * Returns the inherited chatContact field, not the mChatContact parameter.
     */
    public ChatContact getCurrentContact() {
        return chatContact;
    }

    public Context getGlobalContext() {
        return AppUtils.getAppContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public ConversationFragment createFragment() {
        // The fragment receives the say-hi text before the base class attaches it.
        ChatMessageFragment fragment = new ChatMessageFragment();
        fragment.setSayHiContent(mSayHiContent);
        return fragment;
    }

    /**
     * An explicit mChatContact takes priority over mFriendUser; with only mFriendUser set, a fresh
     * contact is built with the logged-in user as owner and the friend as peer.
     */
    @Override
    public ChatContact loadChatContact() {
        if (mChatContact != null) {
            if (mChatContact.peer != null) {
                // The peer of a passed-in contact overwrites mFriendUser, so code that reads
                // mFriendUser.id sees the same user as chatContact. With neither field set, no
                // contact is returned.
                mFriendUser = mChatContact.peer;
            }

            return mChatContact;
        } else if (mFriendUser != null) {
            ChatContact contact = new ChatContact();
            contact.owner = UserSession.INSTANCE.getCurrentUser();
            contact.peer = mFriendUser;
            return contact;
        } else {
            return null;
        }
    }

    @Override
    public int getContainerId() {
        return R.id.message_fragment_container;
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.ui_color_ffffff));
    }

    public SimpleChatDetailActivity() {
        // The presenters and hideRunnable are built at construction, so initView, onResume and
        // onDestroy can use them without null checks.
        presenter = new ChatDetailPresenter();
        coinPresenter = new CoinAssetPresenter();
        autoLikePresenter = new AutoLikePresenter();
        hideRunnable = new LoadingFlagRunnable(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // DataBinder fills the @XParam and @Parcelable fields before super.onCreate, so base-class
        // setup already sees mFriendUser, mChatContact and the scene values.
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeBindDataMethod(this, clazz);
        }
        // FLAG_SECURE stops screenshots and screen recording of the conversation and blanks it in
        // the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Registering before super.initView makes the @Subscribe handlers live from the start;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        super.initView();
        giftSvgaView = findViewById(R.id.iv_svga);
        sayHiRecyclerView = findViewById(R.id.recycler_view_hi);
        bottomActionLayout = findViewById(R.id.bottom_action_layout);
        bottomOptionLayout = findViewById(R.id.bottom_option_layout);
        inputStateText = findViewById(R.id.input_state_tv);
        friendLocationText = findViewById(R.id.friend_location_tv);
        nameWrapperLayout = findViewById(R.id.name_wrapper_layout);
        this.messageSender = new SignalController();
        this.messageSender.dialCallback = this;
        this.messageSender.chatEventListener = this;
        this.messageSender.hostRemindListener = this;
        this.bottomActionLayout.setVisibility(View.VISIBLE);
        // The alert check runs 800 ms later on the inherited handler instead of inline.
        this.handler.postDelayed(new AlertRunnable(this), 800L);
        // Auto-like is requested with the friend, the scene and "message" as the source.
        autoLikePresenter.autoLike(this.mFriendUser, this.mScene, "message");
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, the steps are: clear the peer's pending badge, detach the
        // presenter, reset the signal controller, unregister EventBus and release the bound
        // fields.
        super.onDestroy();
        ChatContact contact = this.chatContact;
        if (contact != null && contact.peer != null) {
            ContactBadgeCounter.instance.removePending(contact.peer.id);
        }

        this.presenter.detach();
        this.messageSender.reset();
        EventBus.getDefault().unregister(this);
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeReleaseDataMethod(this, clazz);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeatInfo seatInfo) {
        // Only seat indexes 2 and 3 schedule a SendItemRunnable 300 ms later; every other index
        // falls into the empty default and does nothing.
        switch (seatInfo.seatIndex) {
            case 2:
            case 3:
                handler.postDelayed(new SendItemRunnable(this, seatInfo), 300L);
            default:
        }
    }

    @Override
    public void onLoadSayHiData(List<String> sayHis) {
        // With an empty list or no view, the quick-reply row keeps its inflated visibility;
        // otherwise it becomes a horizontal list whose clicks go to QuickMessageListener.
        if (!AppUtils.isEmptyCollection(sayHis) && this.sayHiRecyclerView != null) {
            this.sayHiRecyclerView.setVisibility(View.VISIBLE);
            this.sayHiRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                    false));
            SayHiAdapter adapter = new SayHiAdapter();
            adapter.addAll(sayHis);
            this.sayHiRecyclerView.setAdapter(adapter);
            adapter.listener = new QuickMessageListener(this);
        }
    }

    @Override
    public void onOptionSend(String message) {
        // Builds a local copy of the chosen option addressed to mFriendUser and appends it
        // straight to the list; direction and status are both 258, the direction value
        // appendGiftMessage also uses.
        Message textMessage = TextMessage.createText(message, this.mFriendUser.id);
        textMessage.selfId = UserSession.INSTANCE.getCurrentUser().id;
        textMessage.direction = 258;
        textMessage.extra = UserSession.INSTANCE.getCurrentUser().avatar;
        textMessage.timestamp = System.currentTimeMillis();
        textMessage.status = 258;
        this.conversationFragment.appendMessage(textMessage);
        // Closes the loading dialog and the option row, returning the normal input bar.
        this.dimissLoading();
        this.hideOptions();
    }

    @Override
    public void onOptionSendFailed() {
        // A failed send only closes the loading dialog; the options stay visible so another one
        // can be picked.
        this.dimissLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any audio playback and detaches the gift listener while the screen is in the
        // background.
        AudioPlayer.getInstance().reset();
        if (this.connectionListener != null) {
            GiftEventBus.instance.removeListener(this.connectionListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.connectionListener == null) {
            this.connectionListener = new GiftSendListener(this);
        }
        GiftEventBus.instance.addListener(this.connectionListener);
        boolean workerUser = AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser());
        // Coin balance is checked only when RechargeSingleton is initialized and the current user
        // is not a worker; pendingCount is passed on as the request argument.
        if (RechargeSingleton.getInstance().initialized && !workerUser) {
            this.coinPresenter.requestCoinAsset(RechargeSingleton.getInstance().pendingCount);
        }
    }

    @Override
    public void onUpdateCoinAsset(boolean isCoinEnough, int remainingCount) {
        if (!isCoinEnough) {
            Context mContext = AppUtils.getAppContext();
            // Locale.US keeps the number in ASCII digits whatever the device locale; for example,
            // remainingCount 20 fills the coin_per_min placeholder with "20".
            String dialogTips = String.format(Locale.US,
                    mContext.getString(R.string.coin_per_min), remainingCount);
            // The same joined point and peer id go to both the dialog and its click listener, so
            // both report the same source and target.
            String dialogABPoint = AppUtils.joinWithBar("call", "no_coin_end");
            String dialogTargetUid = this.mFriendUser.id;
            RechargeDialog dialog = new RechargeDialog(this, dialogTips,
                    mContext.getString(R.string.dialog_1v1_recharge_tips), dialogABPoint,
                    dialogTargetUid);
            dialog.clickListener = new RechargeClickListener(this, dialogABPoint,
                    dialogTargetUid);
            AppUtils.showDialog(dialog);
        }
    }

    public void sendEmojiMessage(EmojiItem item, String from) {
        User peer = this.chatContact.peer;
        // Does nothing without a peer; the emoji is sent through preSendPriMessage, and the click
        // is tracked only when item is non-null, with from naming the entry point (onEmojiClick
        // passes "normal").
        if (peer != null) {
            EmojiMessage emoji = EmojiMessage.create(item, peer.id);
            this.conversationFragment.preSendPriMessage(emoji);
            if (item != null) {
                String emojiName = item.name;
                Bundle event = new Bundle();
                event.putString("from", from);
                event.putString("emoji_name", emojiName);
                RoomEvents.trackEvent("click_chat_emoji", event);
            }
        }
    }

    public void showMediaSelectDialog() {
        // The loader uses MediaPickerSource for worker users and ImageFileFilter for everyone
        // else, and the same flag is tracked as is_pt_worker.
        boolean isWorkerUser = AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser());
        Bundle extras = new Bundle();
        extras.putBoolean("is_pt_worker", isWorkerUser);
        RoomEvents.trackEventWithExtras("click_message_select_gallery", extras);
        MainThreadMediaLoader mediaLoader = new MainThreadMediaLoader(LoaderManager.getInstance(this),
                isWorkerUser ? new MediaPickerSource() : new ImageFileFilter());
        SecretMediaPickerDialog selectDialog = new SecretMediaPickerDialog(this, mediaLoader);
        selectDialog.setOwnerActivity(this);
        // dismissOnSelect false keeps the picker open after a selection; MediaPickedCallback
        // receives the dialog itself along with this activity.
        selectDialog.dismissOnSelect = false;
        selectDialog.itemCallback = new MediaPickedCallback(this, selectDialog);
        selectDialog.title = this.getString(R.string.secret_media_dialog_title);
        selectDialog.show();
    }

    public void showOptions(QuestionMessage questionMetaData) {
        // Ignored while options are already visible, so a second question cannot rebuild the row
        // until hideOptions runs.
        if (this.bottomOptionLayout.getVisibility() != View.VISIBLE) {
            this.bottomActionLayout.setVisibility(View.GONE);
            this.bottomOptionLayout.setVisibility(View.VISIBLE);
            this.bottomOptionLayout.removeAllViews();
            // Zero-based position of each option, passed to its click listener together with the
            // option text.
            int index = 0;

            for (String option : questionMetaData.getOptions()) {
                // Inflated without a parent, so the layout params below have to be set by hand.
                View itemView = LayoutInflater.from(bottomActionLayout.getContext()).inflate(R.layout.question_option_item, null);
                // The label is set only when the inflated root is a TextView; otherwise the item
                // is added without text.
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setText(option);
                }

                // Width 0 with weight 1 splits the row evenly; three options each take a third,
                // minus 5 dp margins on each side.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.weight = 1.0F;
                layoutParams.setMarginStart(AppUtils.dpToPx(5.0F));
                layoutParams.setMarginEnd(AppUtils.dpToPx(5.0F));
                itemView.setLayoutParams(layoutParams);
                itemView.setOnClickListener(new MessageOptionClickListener(this, questionMetaData, option, index));
                this.bottomOptionLayout.addView(itemView);
                ++index;
            }

            // Tracks the question id and how many options were shown.
            String questionId = questionMetaData.getId();
            int count = questionMetaData.getOptions().size();
            Bundle params = new Bundle();
            params.putString("question_id", questionId);
            params.putInt("option_count", count);
            CallEvents.trackEvent("show_question_msg_options", params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA_PREVIEW_CODE && resultCode == RESULT_OK && data != null) {
            // isSecret picks between the server request in sendSecretMedia and local sending in
            // sendPreviewMedia; any throwable while reading or sending is printed and the result
            // dropped.
            try {
                PreviewResultMedia resultMedia = SecretMediaPreviewActivity.getIntentMediaItem(data);
                if (SecretMediaPreviewActivity.isSecret(data)) {
                    this.sendSecretMedia(resultMedia);
                } else {
                    this.sendPreviewMedia(resultMedia);
                }
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    public final void sendPreviewMedia(PreviewResultMedia resultMedia) {
        // Items that are neither image nor video are ignored.
        if (resultMedia.mediaItem.isImage()) {
            // Below API 29 the image is sent from a Uri parsed from its file path; from Android 10
            // on, scoped storage limits direct paths, so the item's content uri is used.
            if (Build.VERSION.SDK_INT < 29) {
                this.conversationFragment.preSendImageMessage(Uri.parse(resultMedia.mediaItem.path));
            } else {
                this.conversationFragment.preSendImageMessage(resultMedia.mediaItem.uri);
            }
        } else if (resultMedia.mediaItem.isVideo()) {
            String videoUrl = resultMedia.videoUrl;
            String coverUrl = resultMedia.imageUrl;
            long duration = resultMedia.duration;
            // The video payload carries video_url, thumb_url (taken from the preview's imageUrl)
            // and duration, and prepare addresses it to the peer.
            JSONObject data = CommonUtils.newJsonQuad("video_url", videoUrl, "thumb_url", coverUrl);
            AppUtils.putJsonSafely(data, "duration", duration);
            Message videoMessage = new VideoMessage(data.toString());
            videoMessage.prepare(this.chatContact.peer.id);
            this.conversationFragment.preSendPriMessage(videoMessage);
        }
    }

    /**
     * Adds nothing to the list locally; it posts the media to sendSecretMessage, and
     * LockedMessageCallback, holding the presenter, media and friend, handles the response.
     */
    public final void sendSecretMedia(PreviewResultMedia resultMedia) {
        ChatDetailPresenter chatPresenter = this.presenter;
        User friend = this.chatContact.peer;
        String mediaType = resultMedia.mediaItem.isImage() ? "image" : "video";
        // Images send imageUrl and videos videoUrl, while cover_url is always imageUrl.
        String url = resultMedia.mediaItem.isImage() ? resultMedia.imageUrl : resultMedia.videoUrl;
        ApiProvider api = chatPresenter.sayHiModel;
        String friendId = friend.id;
        String coverUrl = resultMedia.imageUrl;
        long duration = resultMedia.duration;
        LockedMessageCallback callback = new LockedMessageCallback(chatPresenter, resultMedia, friend);
        JSONObject params = new JSONObject();
        // The peer id is sent as a number; Integer.parseInt throws NumberFormatException for a
        // non-numeric id, which onActivityResult catches when it is the caller.
        AppUtils.putJsonSafely(params, "user_id", Integer.parseInt(friendId));
        AppUtils.putJsonSafely(params, "media_type", mediaType);
        AppUtils.putJsonSafely(params, "cover_url", coverUrl);
        AppUtils.putJsonSafely(params, "duration", duration);
        AppUtils.putJsonSafely(params, "url", url);
        ((BlueApi) api.getService()).sendSecretMessage(ApiProvider.toRequestBody(params))
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    @Override
    public void onCreateLockedMessage(Message message) {
        // Presenter callback: the built locked message goes out through preSendPriMessage like the
        // other private messages.
        this.conversationFragment.preSendPriMessage(message);
    }

    public void showMustMessageDialog(boolean isReceive) {
        // Only true shows the dialog and logs it with the friend id; false does nothing.
        if (isReceive) {
            new AlertDialogProvider(this.getLayoutInflater()).showDefault(this,
                    ChatAlertDialogBinder.INSTANCE);
            CommonUtils.trackEventWithParam("friend_id", this.mFriendUser.id,
                    "show_must_message_dialog");
        }

    }

    public void showGiftDialog() {
        CommonUtils.logEventWithParam("friend_id", this.chatContact.peer.id, "send_gift_in_pm");
        User friend = this.chatContact.peer;
        // The gift panel offers a single count option of 1.
        ArrayList<Integer> counts = new ArrayList<>();
        counts.add(1);
        // GiftManager's loading flag is set before the readiness check below.
        GiftManager.instance.loading = true;
        AlaskaGiftFragment giftFragment;
        // Worker users get PtWorkerGiftsDialogFragment, others AlaskaGiftFragment; both are set up
        // for the "pm" page with an EmptyGiftRoomInfo.
        if (AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
            giftFragment = new PtWorkerGiftsDialogFragment();
        } else {
            giftFragment = new AlaskaGiftFragment();
        }

        giftFragment.setPage("pm");
        giftFragment.setFriend(mFriendUser);
        giftFragment.room = new EmptyGiftRoomInfo();
        giftFragment.giftCounts = counts;
        // The peer is both the only selectable receiver and the pre-selected one.
        giftFragment.selectedUsers.add(friend);
        ArrayList<User> users = new ArrayList<>();
        users.add(friend);
        giftFragment.selectableUsers = users;
        FragmentManager fm = this.getSupportFragmentManager();
        // The dialog opens with GiftManager's gift list only when isNotReady returns false;
        // otherwise this call shows nothing.
        if (!GiftsDialogFragment.isNotReady(giftFragment)) {
            giftFragment.gifts = GiftManager.instance.gifts;
            giftFragment.show(fm, "GiftDialogFragment");
        }

    }

    public void startCall(boolean isAudioCall) {
        // Logs a voice or video click with the peer id, then starts dial-out with no interceptor,
        // no like requirement and the isAudioCall flag in params.
        String uid = this.chatContact.peer.id;
        if (isAudioCall) {
            CommonUtils.logEventWithParam("friend_id", uid, "click_voice_call_in_pm");
        } else {
            CommonUtils.logEventWithParam("friend_id", uid, "click_video_call_in_pm");
        }

        AutoDialOutLauncher launcher = new AutoDialOutLauncher();
        launcher.interceptor = null;
        launcher.withUser(this.chatContact.peer);
        launcher.withNeedLike(false);
        launcher.withScene(TextUtils.isEmpty(this.mScene) ? "im" : this.mScene);
        launcher.params.putBoolean("isAudioCall", isAudioCall);
        launcher.launch(this);
    }

    @Override
    public void onVideoCallBusy(User contact) {
        // Busy answers are only logged with the contact's id.
        CallLogEvents.logBusyWhenVideoCall(contact.id);
    }

    /**
     * The answer, answer-reply and dial-in callbacks have empty bodies, so this screen takes no
     * action on them.
     */
    @Override
    public void onVideoCallAnswer(User contact, String room, JSONObject payload, int payStrategy) {
    }

    @Override
    public void onVideoCallAnswerReply(User contact, String room, JSONObject payload, int payStrategy) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageHolder messageHolder) {
        // The animation plays only when the message's remoteId equals the peer's id; the gift is
        // read from the payload's "data" object, the key appendGiftMessage writes.
        User peer = this.chatContact.peer;
        if (peer.id.equals(messageHolder.message.remoteId)) {
            JSONObject giftData = messageHolder.message.payload.optJSONObject("data");
            Gift gift = AppUtils.jsonToGift(giftData);
            this.startGiftAnimation(gift);
        }

    }

    @Override
    public void onCallDialIn(User contact, String room, boolean isVideoCall, int payStrategy) {
    }

    public void dimissLoading() {
        // Does nothing when no dialog has been shown; the field keeps the dismissed dialog until
        // showLoading replaces it.
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }

    }

    public void showLoading() {
        this.dimissLoading();
        this.loadingDialog = AppUtils.createLoadingDialog(this);
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void onVideoCallHangUp(User contact, JSONObject arguments) {
        // Hang-up and refusal both reload the list through refreshChatForUser, which ignores
        // events for other users.
        this.refreshChatForUser(contact);
    }

    @Override
    public void onVideoCallRefused(User contact) {
        this.refreshChatForUser(contact);
    }

    @Override
    public void onAskGift(Gift gift) {
        ChatContact chatContact = this.chatContact;
        // Without a contact or peer nothing is sent; otherwise the request is logged, signalled to
        // the peer and also appended locally as an AskGiftMessage.
        if (chatContact != null) {
            User receiver = chatContact.peer;
            if (receiver != null) {
                CallEvents.logAskForGift("", receiver.id, gift.getId(), "pm");
                SignalCenter.getInstance().sendAskGift(receiver.id, gift);
                this.conversationFragment.appendMessage(AskGiftMessage.create(gift, receiver));
            }
        }
    }

    public Message appendGiftMessage(Gift gift) {
        JSONObject data = new JSONObject();
        // The gift JSON is nested under "data"; the message is addressed to the peer, stamped with
        // the current user and time, appended, and returned to the caller, with no status set.
        AppUtils.putJsonSafely(data, "data", AppUtils.giftToJson(gift));
        String payloadPattern = data.toString();
        Message message = new GiftMessage(payloadPattern);
        message.direction = 258;
        message.remoteId = this.chatContact.peer.id;
        message.selfId = UserSession.INSTANCE.getCurrentUser().id;
        message.timestamp = System.currentTimeMillis();
        this.conversationFragment.appendMessage(message);
        return message;
    }

    public void startGiftAnimation(Gift gift) {
        if (gift != null && this.giftSvgaView != null) {
            // setLoops(1) plays the SVGA once; a null gift or a view not yet found in initView
            // skips it.
            this.giftSvgaView.setLoops(1);
            gift.startAnimation(this.giftSvgaView);
        }
    }

    public void hideOptions() {
        this.bottomOptionLayout.setVisibility(View.GONE);
        // Clearing the children lets the next showOptions rebuild the row from scratch.
        this.bottomOptionLayout.removeAllViews();
        this.bottomActionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmojiClick(EmojiItem emojiItem) {
        this.sendEmojiMessage(emojiItem, "normal");
    }

    @Override
    public void onReportSuccessful(String result) {
    }

    @Override
    public void onUnMatchSuccessful() {
        // Posts a MessageUserItem with 1 and the peer for other subscribers, then closes the
        // screen.
        EventBus.getDefault().post(new MessageUserItem(1, this.chatContact.peer));
        finish();
    }

    @Override
    public void onInputStateChange(User contact, JSONObject source) {
        // For the current friend, shows the typing text and restarts the timer: a signal at 0 s
        // and another at 3 s cancel the first post, so hideRunnable runs at 8 s.
        if (this.mFriendUser.id.equals(contact.id)) {
            this.handler.removeCallbacks(this.hideRunnable);
            this.setInputStateVisible(true);
            this.handler.postDelayed(this.hideRunnable, 5000L);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ContactSession contactSession) {
        // Reads mChatContact, not chatContact, so it acts only when the screen was opened with a
        // ChatContact; a session for the same peer with direction 257 cancels the pending hide and
        // hides the typing text at once.
        ChatContact chatContact = this.mChatContact;
        if (chatContact != null && TextUtils.equals(contactSession.contact.peer.id, chatContact.peer.id) && contactSession.info.direction == 257) {
            this.handler.removeCallbacks(this.hideRunnable);
            this.setInputStateVisible(false);
        }

    }

    @Override
    public void onMessageWithDraw(User contact, JSONObject payloadPattern) {
        // Only a ChatMessageFragment can withdraw; the payload is passed through unchanged.
        if (this.mFriendUser.id.equals(contact.id) && this.conversationFragment instanceof ChatMessageFragment) {
            ((ChatMessageFragment) this.conversationFragment).withdrawLastMessage(payloadPattern);
        }
    }

    public final void setInputStateVisible(boolean isTyping) {
        // true shows only the typing text; false hides it and shows the location and name views.
        this.inputStateText.setVisibility(isTyping ? View.VISIBLE : View.GONE);
        this.friendLocationText.setVisibility(isTyping ? View.GONE : View.VISIBLE);
        this.nameWrapperLayout.setVisibility(isTyping ? View.GONE : View.VISIBLE);
    }

    public void refreshChatForUser(User userProfile) {
        ChatContact chatContact = this.chatContact;
        // Returns early when the contact, its peer or the user is missing, or when the user is not
        // the peer.
        if (chatContact != null && chatContact.peer != null && userProfile != null) {
            if (!userProfile.id.equals(chatContact.peer.id)) {
                return;
            }

            if (this.conversationFragment != null && this.conversationFragment instanceof ChatMessageFragment) {
                ((ChatMessageFragment) this.conversationFragment).refreshData();
            }
        }

    }

    @Override
    public void showHostRemind(User host, JSONObject remindData) {
        // The remind payload is shown in a web dialog without checking which host sent it.
        RemindUtils.showWebDialog(remindData, this);
    }
}

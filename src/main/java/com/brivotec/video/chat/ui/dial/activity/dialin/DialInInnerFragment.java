/*
 * Runs the incoming-call screen. The caller and room id come from setters or saved state, and
 * `initWidgets` then builds the signal controller and calls `initViews`. `initViews` shows the
 * caller, plays the ring, arms a 30-second auto-close and may accept at once. Accepting either
 * plays a display video or sends a pick-up request whose outcome the attached `DialInPresenter`
 * reports through the `DialInMvpView` methods implemented here. `onDialVerified` leads on to the
 * 1v1 chat activity. Signal events arrive through `VideoCallListener`, and every exit path ends in
 * `dismiss`, which resets the controller, stops the ring and finishes the host activity.
 */
package com.brivotec.video.chat.ui.dial.activity.dialin;

import app.parser.CallInfoParser;
import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.api.ImApi;
import app.model2.CallInfo;
import app.parser.AppUtils;
import app.chat.message3.AudioCallMessage;
import app.chat.message3.CallMessage;
import app.util2.ToastUtils;
import d.a.n1.app.SharedPrefs;
import app.ui.click.DebouncedClickListener;
import app.user.UserSession;
import com.brivotec.domain.ChatContact;
import app.gift.dialog.GiftLoadingDialog;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import d.a.l1.permission.PermissionResultListener;
import app.ui.permission.CameraPermissionRequester;
import d.a.net.ApiProvider;
import com.brivotec.network.domain.SilentConfig;
import com.brivotec.ui.fragments.BaseFragment;
import com.brivotec.user.PriceDiscount;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.R;
import app.core.video.chat.ui.dial.activity.dialin.AcceptCallTask;
import app.core.video.chat.ui.dial.activity.dialin.CancelDialClickListener;
import app.core.video.chat.ui.dial.activity.dialin.ConfigObserver;
import app.core.video.chat.ui.dial.activity.dialin.DialCancelListener;
import app.core.video.chat.ui.dial.activity.dialin.DialInDismissCallback;
import app.core.video.chat.ui.dial.activity.dialin.DialInPresenter;
import app.core.video.chat.ui.dial.activity.dialin.DialVerifyCallback;
import app.core.video.chat.ui.dial.activity.dialin.DisplayVideoTask;
import app.core.video.chat.ui.dial.activity.dialin.HangedUpTask;
import app.core.video.chat.ui.dial.activity.dialin.RechargeDialogClickListener;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.videochat.signal.VideoCallListener;
import d.a.o1.a.config.AppGlobalConfig;
import d.a.o1.a.config.LiveChatConfig;
import video.room.model.ContactSession;
import video.room.model.SeatInfo;
import video.room.model.RoomMarkerModel;
import app.call.signal.CallManager;
import app.call.signal.UserViewBinder;
import app.chat.message4.VideoBillingConfig;
import d.a.o1.a.y.callsetting.DisturbPresenter;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;
import app.dial.sound.DialSoundPlayer;
import app.recharge.dialog.RechargeDialog;
import app.call.sync.CancelCallPresenter;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.modules.videochat.chat.ui.onevone.state.ChatStateHolder;
import app.ui.discount.DiscountDialog;
import com.video.live.ui.widgets.LevelLabelView;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
public class DialInInnerFragment extends BaseFragment implements VideoCallListener, DialInMvpView {

    public static final String TAG = "DialInFragment";
    /**
     * Bundle key under which `onSaveInstanceState` stores the caller and from which `initWidgets`
     * restores it.
     */
    public static final String FRIEND_KEY = "friend_key";


    /**
     * Milliseconds before an unanswered call closes itself: 30000 ms is 30 seconds, used as the
     * delay of the `AUTO_CLOSE_CODE` message posted in `initViews`.
     */
    public static final int RESPONSE_TIMEOUT = 30000;
    /**
     * The only `what` value `handler` acts on; the refuse button removes it with the literal 1,
     * which is the same value.
     */
    public static final int AUTO_CLOSE_CODE = 1;
    public User callingUser;
    public SilentConfig silentConfig;


    /**
     * Set to true by `onDialVerified` only when the current user is a worker and the chat state
     * delegate is active, then passed to the chat activity as `isOnWorkingState`.
     */
    public boolean onWorkingState;

    /**
     * A non-empty value marks call-in mode (see `isCallInMode`), it is parsed as an int when call
     * events are reported, and the value "-2" together with a display video URL selects the
     * display-video path in `acceptCall`.
     */
    public String roomId;

    public SignalController callController;
    public DialInPresenter presenter;
    public DisturbPresenter viewModel;
    public GiftLoadingDialog loadingDialog;
    public TextView matchedTv;
    public ImageView refuseButton;
    public ImageView acceptButton;
    public ImageView friendAvatarView;
    /**
     * Records the call outcome (missed, refused or canceled) for the caller, distinguishing audio
     * from video.
     */
    public CallManager callRecordManager = new CallManager();
    /**
     * Only its `callRepository` is used, to report "pick" and "cancel pick" events for the numeric
     * room id.
     */
    public CancelCallPresenter signalSender = new CancelCallPresenter();
    public TextView dialTipsView;

    public TextView onlineTextView;
    public ImageView vipImageView;

    /**
     * Chooses the background colour, audio icon, tips text, which permission is required and
     * whether voice or video call messages are written.
     */
    public boolean isAudioCall;

    /**
     * When true, `startRingtone` plays the short connected sound instead of the ring, `initViews`
     * accepts without user input, and `stopRingtone` leaves the sound playing.
     */
    public boolean autoAccept = false;

    /**
     * Only logged in the answer-reply tracking event; the chat activity receives the version
     * passed to `onVideoCallAnswerReply` instead.
     */
    public int signalVersion;
    public String displayVideoUrl;
    public int displayVideoDuration;

    public View priceLayout;
    public TextView callPriceView;
    /**
     * Set when the auto-close timer is armed; `getRingTime` measures from it, and a hang-up resets
     * it to 0.
     */
    public long ringStartTime;

    // 超时未接听时自动关闭
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Fires 30 s after `initViews` unless removed by the refuse button or by
            // `onDestroyView`; it closes the screen and records the call as missed.
            if (msg.what == AUTO_CLOSE_CODE) {
                dismiss();
                callRecordManager.notifyCallMissed(callingUser, isAudioCall);
            }
        }
    };
    /**
     * Removed from `handler` when the answer reply arrives.
     */
    public Runnable timeoutRunnable = new HangedUpTask(this);

    public View vipUserCard;

    /**
     * Must be set before `initWidgets` runs, because `initViews` reads it to pick the sound and to
     * decide on immediate acceptance.
     */
    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    /**
     * In auto-accept mode the connected sound is stopped by the player's own handler after 3000
     * ms, so `stopRingtone` does not need to stop it.
     */
    public void startRingtone() {
        if (!this.autoAccept) {
            DialSoundPlayer.getInstance().play(R.raw.dial_sound);
        } else {
            DialSoundPlayer player = DialSoundPlayer.getInstance();
            int soundRes = R.raw.auto_connected_sound;
            player.play(soundRes);
            player.handler.postDelayed(() -> player.stop(), 3000L);
        }
        // Requires `callController`, which `initWidgets` creates before calling `initViews`.
        this.callController.setPeerUser(this.callingUser);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        this.setupBackground();
        if (this.isAudioCall){
            this.findViewById(R.id.icon_audio).setVisibility(View.VISIBLE);
        }
        // When restoring, the bundle's values replace whatever the setters stored, including null
        // if a key is absent.
        if (bundle != null) {
            this.callingUser = (User) bundle.getParcelable(FRIEND_KEY);
            this.roomId = bundle.getString("room_id");
        }

        // Every later step dereferences `callingUser`, so without it the screen closes immediately
        // after a toast.
        if (this.callingUser == null) {
            ToastUtils.showToast(AppUtils.getAppContext(), "invalid friend info", Toast.LENGTH_SHORT);
            this.dismiss();
            return;
        }

        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DisturbPresenter.class);
        // The disturb config is observed and fetched only when the remote flag is on; it defaults
        // to false.
        if (LiveChatConfig.INSTANCE.getBoolean("disturb_dialog_enable", false)) {
            this.viewModel.configLiveData.observe(this,
                new ConfigObserver(this));
            this.viewModel.fetchConfig();
        }

        this.callController = new SignalController();
        // Paired with `setCallActive(false)` in `refuseCall` and `onDestroyView`.
        SignalCenter.getInstance().setCallActive(true);
        this.callController.dialCallback = this;

        this.initViews();
    }

    /**
     * Shows loading, reports the pick, stops the ring, and then takes one of three exits in turn:
     * an empty room id closes the screen, missing permission refuses the call, and a "-2" room id
     * with a video URL plays that video. Otherwise it posts the pick-up request to the server.
     */
    public void acceptCall() {
        showLoading();
        Bundle pickBundle = new Bundle();
        pickBundle.putString("friend_id", this.callingUser.id);
        pickBundle.putString("call_id", this.roomId);
        RoomEvents.trackEventWithExtras("user_pick_call", pickBundle);
        CancelCallPresenter sender = this.signalSender;
        String pickRoomId = this.roomId;
        // `parseInt` throws for an empty or non-numeric room id; catching `Throwable` keeps a
        // reporting failure from stopping the accept flow, and this report runs before the
        // empty-room check below.
        try {
            sender.callRepository.reportVideoCallEvent(Integer.parseInt(pickRoomId), "pick", "", "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.stopRingtone();

        Context context = AppUtils.getAppContext();
        // 防御式编程
        if (TextUtils.isEmpty(this.roomId)) {
            Log.e("", "### room id is invalid");
            ToastUtils.showLong(context, R.string.invalid_room_id);
            this.dismiss();
            return;
        }

        // Without the needed permission the call is refused, which sends the "refuse" signal,
        // before the screen closes and a `RoomMarkerModel` event is posted.
        if (!this.hasCallPermission()) {
            this.refuseCall();
            this.dismiss();
            ToastUtils.showShort(context, R.string.app_no_permissions);
            EventBus.getDefault().post(new RoomMarkerModel());
            return;
        }

        // 展示视频地址不为空且房间号为-2时，直接显示视频播放
        if (!TextUtils.isEmpty(this.displayVideoUrl) && "-2".equals(this.roomId)) {
            this.startDelayedCall(displayVideoUrl, displayVideoDuration);
            return;
        }
        // 正常继续流程，判断余额
        DialInPresenter dialPresenter = this.presenter;
        User user = this.callingUser;
        String verifyRoomId = this.roomId;
        if (TextUtils.isEmpty(verifyRoomId)) {
            dialPresenter.getView().onDialVerifyFailed(dialPresenter.getString(R.string.dial_in_errors));
        } else {
            // The body is {"video_room_id": roomId}; the response is parsed by `CallInfoParser`
            // and handed to `DialVerifyCallback` along with the presenter and caller.
            ApiProvider api = dialPresenter.userReportRepository;
            DialVerifyCallback verifyCallback = new DialVerifyCallback(dialPresenter, user, verifyRoomId);
            JSONObject params = new JSONObject();
            try {
                params.put("video_room_id", verifyRoomId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((ImApi) api.getService()).pickUpCall(ApiProvider.toRequestBody(params))
                .enqueue(new JsonObjectParser<>(verifyCallback, new CallInfoParser()));
        }
    }

    @Override
    public void onDialVerifyFailed(String errorMsg) {
        ToastUtils.showToast(AppUtils.getAppContext(), errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onVideoCallAnswerReply(User user, String roomId, JSONObject data, int signalVersion) {
        this.handler.removeCallbacks(this.timeoutRunnable);
        Log.e(TAG, "### onVideoCallAnswerReply video call : " + this.roomId);
        this.startVideoChatActivity(this.callingUser, this.roomId, signalVersion);
        int videoSignalVersion = this.signalVersion;
        Bundle bundle = new Bundle();
        bundle.putString("call_id", roomId);
        bundle.putInt("signal_v", videoSignalVersion);
        RoomEvents.trackEventWithExtras("friend_call_answer_reply", bundle);
        this.dismissLoading();
    }

    @Override
    public void onVideoCallRefused(User user) {

        // Outside call-in mode only a refused record is written. In call-in mode with a valid user
        // id, a canceled-call chat message is written instead: it is stored, uploaded and saved as
        // the contact's last message, and two events are posted.
        if (!this.isCallInMode()) {
            this.callRecordManager.notifyCallRefused(user, this.isAudioCall);
        } else {
            boolean isAudio = this.isAudioCall;
            if (user != null && !TextUtils.isEmpty(user.id)) {
                app.chat.message3.Message audioMessage = AudioCallMessage.createIncoming(app.util3.AppUtils.getAppString(R.string.voice_call_canceled), user.id);
                app.chat.message3.Message videoMessage = CallMessage.createIncoming(app.util3.AppUtils.getAppString(R.string.video_call_canceled), user.id);
                // Both messages are built, and the one matching the call type is kept.
                app.chat.message3.Message message = isAudio ? audioMessage : videoMessage;
                message.timestamp = System.currentTimeMillis();
                CallManager.chatStore.messageDb.insert(message);
                CallManager.uploadMessage(message, "send", null);
                ChatContact contact = new ChatContact();
                contact.peer = user;
                contact.owner = UserSession.INSTANCE.getCurrentUser();
                contact.timestamp = System.currentTimeMillis();
                contact.lastMessage = message.getContent();
                CallManager.saveContact(contact, false);
                EventBus.getDefault().post(new SeatInfo(2, user));
                EventBus.getDefault().post(new ContactSession(contact, message));
            }
        }

        // The screen closes before tracking, and the tracking step still reads `callingUser.id`.
        this.dismiss();
        Log.e("", "### refuse video call : " + this.roomId);
        Bundle refuseBundle = new Bundle();
        refuseBundle.putString("match_user_id", this.callingUser.id);
        RoomEvents.trackEventWithExtras("refuse_video_call", refuseBundle);
    }

    /**
     * Binds the caller's views and styles them for VIP or non-VIP, then creates the presenter,
     * starts the ring, arms the timeout and, if requested, accepts at once. It relies on
     * `callingUser` being non-null, which `initWidgets` guarantees.
     */
    public void initViews() {
        this.friendAvatarView = (ImageView) this.findViewById(this.getFriendAvatarId());
        this.vipImageView = (ImageView) this.findViewById(R.id.my_friend_vip_imageview);
        UserViewBinder.bindVipBadge(this.callingUser, this.vipImageView);
        this.onlineTextView = (TextView) this.findViewById(R.id.my_friend_online);
        UserViewBinder.bindOnlineStatus(this.callingUser, this.onlineTextView);
        priceLayout = this.findViewById(R.id.price_layout);
        callPriceView = (TextView) this.findViewById(R.id.call_price_tv);
        UserViewBinder.bindPrice(this.callingUser, this.callPriceView);
        // `INVISIBLE` keeps the price row's space in the layout while hiding it.
        priceLayout.setVisibility(View.INVISIBLE);

        // The default avatar is shown both while loading and when loading fails.
        Glide.with(this).load(this.callingUser.avatar)
            .placeholder(R.drawable.alaska_icon_avatar_default)
            .error(R.drawable.alaska_icon_avatar_default)
            .into(this.friendAvatarView);

        this.acceptButton = (ImageView) this.findViewById(this.getAcceptButtonId());
        this.acceptButton.setOnClickListener(new CancelDialClickListener(this));
        // The accept button pulses to draw attention; see `startPulseAnimation` for the timing.
        this.startPulseAnimation(this.acceptButton);

        this.refuseButton = (ImageView) this.findViewById(this.getRefuseButtonId());
        this.refuseButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Cancels the pending auto-close before refusing, so the timeout cannot fire later
                // on this refused call.
                DialInInnerFragment.this.handler.removeMessages(1);
                DialInInnerFragment.this.refuseCall();

                DialInInnerFragment fragment = DialInInnerFragment.this;
                SilentConfig config = fragment.silentConfig;
                // The hang-up counting runs only when a silent config exists and is not enabled.
                if (config != null && !config.enabled) {

                    //是否需要展示页面
                    boolean isShow = false;
                    SharedPrefs global = AppGlobalConfig.INSTANCE;
                    long lastHangUpTime = global.getLong("last_hang_up_time", 0);
                    int hangUpCount = global.getInt("hang_up_count", 0);

                    long cur = System.currentTimeMillis();

                    // 86400000 ms is 24 hours, measured from the first refusal in the window.
                    // Example: refusing at T after more than a day stores T with count 1, a second
                    // refusal before T+24h makes the count 2 and shows the silent setup page, and
                    // a third in that window makes it 3 and shows nothing.
                    if (cur - lastHangUpTime < 86400000L) {
                        hangUpCount += 1;
                        global.putInt("hang_up_count", hangUpCount);
                        if (hangUpCount == 2) {
                            isShow = true;
                        }
                    } else {
                        hangUpCount = 1;
                        global.putLong("last_hang_up_time", cur);
                        global.putInt("hang_up_count", hangUpCount);
                    }

                    // Each extra is written by the codec registered for its declared type; an
                    // entry whose codec is missing is silently left out of the intent.
                    if (isShow) {
                        HashMap<String, ExtraValue> extras = new HashMap<>();
                        ExtraValue configExtra = new ExtraValue();
                        configExtra.value = config;
                        configExtra.type = Parcelable.class;
                        extras.put("mSilentConfig", configExtra);
                        User targetUser = fragment.callingUser;
                        ExtraValue userExtra = new ExtraValue();
                        userExtra.value = targetUser;
                        userExtra.type = Parcelable.class;
                        extras.put("mUser", userExtra);
                        Intent intent = new Intent();
                        if (extras.size() > 0) {
                            for (String key : extras.keySet()) {
                                ExtraValue extra = extras.get(key);
                                if (extra != null) {
                                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                                    if (codec != null) {
                                        codec.put(intent, key, extra.value);
                                    }
                                }
                            }
                        }
                        Context context = fragment.getContext();
                        if (context != null) {
                            // The target activity is named by class string, and a start failure is
                            // caught so the refusal itself is unaffected.
                            intent.setComponent(new ComponentName(context, "com.video.live.ui.silent.SetupSilentActivity"));
                            try {
                                fragment.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        });

        // One VIP check picks the backgrounds and icons for both buttons, matching the layout
        // chosen in `getContentLayout`.
        boolean isVip = AppUtils.isCurrentUserVip();
        this.refuseButton.setBackgroundResource(
            isVip ?
                R.drawable.vip_recharge_btn_try_bg
                : R.drawable.dial_hangup_btn
        );
        this.acceptButton.setBackgroundResource(
            isVip ?
                R.drawable.vip_recharge_btn_try_bg
                : R.drawable.dial_accept_video_call_btn
        );

        this.refuseButton.setImageResource(
            isVip ?
                R.drawable.alaska_icon_handup_vip
                : R.drawable.alaska_icon_hangup
        );
        this.acceptButton.setImageResource(
            isVip ?
                R.drawable.alaska_icon_call_vip
                : R.drawable.alaska_icon_call
        );

        this.vipUserCard = this.findViewById(R.id.vip_user_card);
        // The card is shown only to non-VIP users, and only when the caller's "is_vip" extra is
        // true; if any of the views is missing, the card is left untouched.
        if (!isVip) {
            User targetUser = this.callingUser;
            ImageView avatarIV = (ImageView) this.findViewById(R.id.card_user_avatar);
            TextView nameTV = (TextView) this.findViewById(R.id.user_name_tv);
            if (this.vipUserCard != null && targetUser != null && avatarIV != null && nameTV != null) {
                Boolean isTargetVip = (Boolean) targetUser.getExtra("is_vip");
                if (isTargetVip != null && isTargetVip) {
                    this.vipUserCard.setVisibility(View.VISIBLE);
                    Glide.with(avatarIV)
                        .load(targetUser.avatar)
                        .into(avatarIV);
                    nameTV.setText(targetUser.name);
                } else {
                    this.vipUserCard.setVisibility(View.GONE);
                }
            }
        }

        this.matchedTv = (TextView) this.findViewById(R.id.matched_tv);
        this.dialTipsView = (TextView) this.findViewById(R.id.dial_tips_tv);

        if (this.isAudioCall){
            this.dialTipsView.setText(R.string.dial_in_audio_tips);
        }

        // The presenter must exist before `acceptCall` runs, which is why an auto-accept happens
        // only at the end of this method.
        this.presenter = new DialInPresenter();
        this.presenter.attach(this.getActivity(), this);
        this.startRingtone();
        // `setTextSize` with a single argument is in scaled pixels, so this is 30 sp.
        this.matchedTv.setText(this.callingUser.name + " " + AppUtils.getAppContext().getString(R.string.video_chat_is_calling_you));
        this.matchedTv.setTextSize(30);
        if (this.isCallInMode()) {
            Bundle callInBundle = new Bundle();
            callInBundle.putString("friend_id", this.callingUser.id);
            callInBundle.putString("call_id", this.roomId);
            RoomEvents.trackEventWithExtras("user_call_in", callInBundle);
        }

        // Arms the 30-second auto-close, and the ring start time is recorded immediately after it.
        this.handler.sendEmptyMessageDelayed(AUTO_CLOSE_CODE, RESPONSE_TIMEOUT);
        this.ringStartTime = System.currentTimeMillis();
        if (this.autoAccept) {
            this.acceptCall();
        }
        LevelLabelView label = (LevelLabelView) this.findViewById(R.id.level_label);
        label.bindUser(this.callingUser);
    }

    /**
     * `initViews` looks these ids up through these methods, so an override changes which view gets
     * bound.
     */
    public int getAcceptButtonId() {
        return R.id.accept_video_call_button;
    }

    public int getFriendAvatarId() {
        return R.id.my_friend_avatar_imageview;
    }

    public int getRefuseButtonId() {
        return R.id.refuse_call_button;
    }

    /**
     * Closes this screen first and then builds the chat intent from the presenter's last pick-up
     * result; when there is no result it uses no free-minute limit (-1), a 30 s cancel time, a 0 s
     * limit and the global per-minute price.
     */
    public void startVideoChatActivity(User user, String roomId, int version) {
        this.dismiss();
        if (this.getActivity() != null) {
            CallInfo lastResult = this.presenter.lastResult;
            int couldCancelAfterSec = 0;  //允许的最短通话时间
            int limitMinutes;
            int limitSeconds = 0;

            if (lastResult != null) {
                // 免费通话时长
                limitMinutes = !lastResult.isRecharged() && lastResult.getFreeCallDurations() > 0
                    ? lastResult.getFreeCallDurations() : -1;

                couldCancelAfterSec = 30;
                JSONObject lastResultJson = lastResult.json;
                if (lastResultJson != null) {
                    // 30 s stays the value when the JSON is null or lacks
                    // "could_cancel_after_sec".
                    couldCancelAfterSec = lastResultJson.optInt("could_cancel_after_sec", 30);
                }

                lastResultJson = lastResult.json;
                if (lastResultJson != null) {
                    limitSeconds = lastResultJson.optInt("limit_sec", 0);
                }
            } else {
                limitMinutes = -1;
                couldCancelAfterSec = 30;
                limitSeconds = 0;
            }

            int callPrice = VideoBillingConfig.getInstance().getPerMinuteCost();
            if (lastResult != null) {
                // The result's price takes precedence, falling back to the configured per-minute
                // cost that is passed in.
                callPrice = lastResult.getPrice(callPrice);
            }

            IntentBuilder builder = new IntentBuilder();
            builder.putParcelable("mFriend", user);
            builder.putString("mRoomId", roomId);
            builder.putBoolean("isDialIn", true);
            builder.putLong("mRingTime", this.getRingTime());
            builder.putInt("mLimitMinutes", limitMinutes);
            builder.putInt("mLimitSeconds", limitSeconds);
            builder.putInt("mCancelTimeForPtWorker", couldCancelAfterSec);
            builder.putInt("mFriendSignalVersion", version);
            builder.putBoolean("isAudioCall", this.isAudioCall);
            builder.putInt("mCallPrice", callPrice);
            builder.putBoolean("isOnWorkingState", this.onWorkingState);
            // -1 sends the intent through plain `startActivity` rather than
            // `startActivityForResult`.
            builder.requestCode = -1;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            Context context = this.getContext();
            if (context != null) {
                intent.setComponent(new ComponentName(context, "com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity"));
                // When the host activity is the task root, the chat activity is kept out of the
                // recents list.
                if (this.getActivity() != null && this.getActivity().isTaskRoot()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                }
                try {
                    if (-1 != requestCode) {
                        this.startActivityForResult(intent, requestCode);
                    } else {
                        this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onDialVerified(String roomId) {
        long delayMillis = 0L;
        if (AppUtils.isCurrentUserWorker() && ChatStateDelegate.INSTANCE.isActive()) {
            this.onWorkingState = true;
            EventBus.getDefault().post(new ChatStateHolder());
            delayMillis = 1000L;
        }

        Log.e("", "### 接受视频电话");
        this.handler.postDelayed(new AcceptCallTask(this, roomId), delayMillis);
    }

    @Override
    public void onDialVerifyFailed(int errorCode) {

    }

    public DialInInnerFragment setCallingUser(User user) {
        this.callingUser = user;
        return this;
    }

    /**
     * Does nothing if the fragment is detached. The record is canceled for a dial-out subclass and
     * missed otherwise; in call-in mode a "cancel pick" event is reported; then the "refuse"
     * signal is sent and the screen closes.
     */
    public void refuseCall() {
        if (getActivity() == null) {
            return;
        }

        if (this instanceof DialOutInnerFragment) {
            this.callRecordManager.notifyCallCanceled(this.callingUser, this.isAudioCall);
        } else {
            this.callRecordManager.notifyCallMissed(this.callingUser, this.isAudioCall);
        }

        if (this.isCallInMode()) {
            // 通过 roomId 来确定是否收到过拨打
            Bundle refuseBundle = new Bundle();
            refuseBundle.putString("friend_id", this.callingUser.id);
            refuseBundle.putString("call_id", this.roomId);
            RoomEvents.trackEventWithExtras("user_refuse_call_in", refuseBundle);
            CancelCallPresenter sender = this.signalSender;
            String cancelRoomId = this.roomId;
            try {
                sender.callRepository.reportVideoCallEvent(Integer.parseInt(cancelRoomId), "cancel pick", "", "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (this.callingUser != null) {
            SignalCenter center = SignalCenter.getInstance();
            String peerId = this.callingUser.id;
            center.setCallActive(false);
            // Clears the active-call flag before signalling the refusal to the caller.
            center.sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "refuse", null);
        }

        this.dismiss();
    }

    @Override
    public void onInsufficientBalance(PriceDiscount priceDiscount) {
        if (this.getActivity() != null) {
            Dialog rechargeDialog = this.createRechargeDialog(this.getActivity(), priceDiscount);
            rechargeDialog.setOnCancelListener(new DialCancelListener(this));
            AppUtils.showDialog(rechargeDialog);
        }
    }

    /**
     * A plain recharge dialog is used when no discount applies. Example: origin 60 and actual 60
     * gives a `RechargeDialog` showing the actual price per minute, while origin 60, actual 45 and
     * discounting gives a `DiscountDialog`. `Locale.US` keeps the digits ASCII.
     */
    public Dialog createRechargeDialog(@NonNull Activity activity, PriceDiscount priceDiscount) {
        String packageName = AppUtils.joinWithBar("call", "pick_up");
        String rechargeFriendId = this.callingUser.id;
        RechargeDialogClickListener clickListener = new RechargeDialogClickListener(this, packageName, rechargeFriendId);
        if (priceDiscount.originPrice == priceDiscount.actualPrice || !priceDiscount.isDiscounting) {
            String coinStringTemplate = app.util3.AppUtils.getAppString(R.string.coin_per_min);
            String coinPerMinute = String.format(Locale.US, coinStringTemplate, priceDiscount.actualPrice);
            String dialog1v1RechargeTips = app.util3.AppUtils.getAppString(R.string.dialog_1v1_recharge_tips);
            RechargeDialog dialog = new RechargeDialog(this.getActivity(), coinPerMinute, dialog1v1RechargeTips, packageName, rechargeFriendId);
            dialog.clickListener = clickListener;

            return dialog;
        }

        DiscountDialog discountDialog = new DiscountDialog(activity, priceDiscount);
        discountDialog.rechargeClickListener = clickListener;
        return discountDialog;
    }

    public boolean isBlocking() {
        return true;
    }

    /**
     * Example: a dial-in screen with roomId "123" is in call-in mode, while the same screen with
     * an empty roomId, or any dial-out subclass, is not.
     */
    public boolean isCallInMode() {
        return !(this instanceof DialOutInnerFragment) && !TextUtils.isEmpty(this.roomId);
    }

    // 检查通话所需权限
    public final boolean hasCallPermission() {
        // Audio calls check storage permissions and video calls check camera permissions, the same
        // split that `requestCallPermission` uses.
        return this.isAudioCall ? CameraPermissionRequester.hasStoragePermissions(AppUtils.getAppContext()) :
            CameraPermissionRequester.hasCameraPermissions(AppUtils.getAppContext());
    }

    @Override
    public void onCallDialIn(User user, String roomId, boolean inTheRoom, int signalVersion) {
    }

    public void requestCallPermission(FragmentActivity activity, PermissionResultListener requestListener) {
        if (this.isAudioCall) {
            CameraPermissionRequester.requestStoragePermission(activity, requestListener);
        } else {
            CameraPermissionRequester.requestCameraPermission(activity, requestListener);
        }
    }

    /**
     * `callController` can still be null here when `initWidgets` aborts early for a missing
     * caller.
     */
    public void dismiss() {
        if (this.callController != null) {
            this.callController.reset();
        }
        this.dismissLoading();
        this.stopRingtone();
        if (this.getActivity() != null) {
            this.getActivity().finish();
        }
    }

    @Override
    public void showLoading() {
        // Any previous loading dialog is closed first, so at most one is showing.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissIfShowing();
        }

        this.loadingDialog = AppUtils.createLoadingDialog(this.getActivity());
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public int getContentLayout() {
        // Must agree with the VIP check in `initViews`, whose drawables assume the matching
        // layout.
        return AppUtils.isCurrentUserVip() ?
            R.layout.vip_dial_dialog_fragment :
            R.layout.dial_dialog_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.callController != null) {
            this.callController.reset();
        }

        if (this.presenter != null) {
            this.presenter.detach();
        }

        this.stopRingtone();
        SignalCenter.getInstance().setCallActive(false);
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onCloseRequested() {
        this.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Permissions are checked once the host activity exists, because the request needs it.
        this.checkPermissions();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the same keys that `initWidgets` restores.
        bundle.putParcelable(FRIEND_KEY, this.callingUser);
        bundle.putString("room_id", this.roomId);
    }

    @Override
    public void onVideoCallAnswer(User user, String roomId, JSONObject data, int apiVersion) {
    }

    @Override
    public void onVideoCallBusy(User user) {
        CallLogEvents.logBusyWhenVideoCall(user.id);
    }

    @Override
    public void onVideoCallHangUp(User user, JSONObject data) {
        this.stopRingtone();
        if (!user.id.equals(this.callingUser.id)) {
            return;
        }

        if (this instanceof DialOutInnerFragment) {
            this.callRecordManager.notifyCallRefused(user, this.isAudioCall);

        } else {
            this.callRecordManager.notifyCallMissed(user, this.isAudioCall);
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.video_call_be_missed);
        }

        this.dismiss();
        String log = "### onVideoCallHangUp video call : " + this.roomId;
        Log.e("", log);
        this.ringStartTime = 0L;
    }

    @Override
    public void dismissLoading() {
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }
    }

    public void setIsAudioCall(boolean isAudioCall) {
        this.isAudioCall = isAudioCall;
    }

    public void setSignalVersion(int signalVersion) {
        this.signalVersion = signalVersion;
    }

    public void setDisplayVideoUrl(String displayVideoUrl) {
        this.displayVideoUrl = displayVideoUrl;
    }

    public final void startDelayedCall(String videoUrl, int durationSeconds) {
        DisplayVideoTask task = new DisplayVideoTask(this, videoUrl, durationSeconds);
        // The display video starts 1000 ms after accepting.
        this.handler.postDelayed(task, 1000);
    }

    public void setDisplayVideoDuration(int displayVideoDuration) {
        this.displayVideoDuration = displayVideoDuration;
    }

    public DialInInnerFragment setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    @Override
    public long getRingTime() {
        // Example: a ring that started 4200 ms ago returns 4200; a start time in the future
        // returns 0.
        long questTime = System.currentTimeMillis() - this.ringStartTime;
        return questTime <= 0L ? 0L : questTime;
    }

    public final void stopRingtone() {
        // In auto-accept mode the connected sound stops on its own timer.
        if (!this.autoAccept) {
            DialSoundPlayer.getInstance().stop();
        }
    }

    public void checkPermissions() {
        if (!this.hasCallPermission()) {
            ToastUtils.showShort(AppUtils.getAppContext(), R.string.app_no_permissions);
            // The outcome of the request is handled by `DialInDismissCallback`.
            DialInDismissCallback callback = new DialInDismissCallback(this);
            this.requestCallPermission(this.getActivity(), callback);
        }
    }

    public void setupBackground() {
        // Uses `contentView`, so the layout must already be inflated.
        if (this.isAudioCall) {
            this.contentView.setBackgroundColor(this.getResources().getColor(R.color.ui_color_333333));
        }
    }

    public void startPulseAnimation(View view) {
        // Scales from 1.0 to 1.1 around the view's centre over 500 ms; 20 reversing repeats give
        // 21 runs, about 10.5 s in total.
        Animation pulseAnim = new ScaleAnimation(
            1.0f, 1.1f,
            1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnim.setDuration(500);
        pulseAnim.setRepeatCount(20);
        pulseAnim.setRepeatMode(Animation.REVERSE);

        view.startAnimation(pulseAnim);
    }
}

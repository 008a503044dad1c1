package com.brivotec.video.chat.ui.dial.activity.dialout;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.user.PriceDiscount;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

import d.a.l1.click.SingleClickListener;
import app.util2.ToastUtils;
import app.util2.DeviceInfo;
import app.parser.AppUtils;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.model2.CallInfo;
import app.chat2.ViewIds;
import app.chat2.StringIds;
import app.chat2.RawRes2;
import app.chat2.LayoutResIds;
import app.videochat.signal.UserMatchListener;
import app.videochat.signal.PingListener;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.call.signal.UserViewBinder;
import app.chat.message4.VideoBillingConfig;
import app.dial.sound.DialSoundPlayer;
import app.recharge.dialog.RechargeDialog;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.modules.videochat.chat.ui.onevone.state.ChatStateHolder;
import d.a.o1.a.y.q.a.dialout.ActionClickListener;
import d.a.o1.a.y.q.a.dialout.AnimatorSetHolder;
import d.a.o1.a.y.q.a.dialout.CancelDialClickListener;
import d.a.o1.a.y.q.a.dialout.CancelListener;
import d.a.o1.a.y.q.a.dialout.DialBusyRunnable;
import d.a.o1.a.y.q.a.dialout.DialOutFragmentCallback;
import d.a.o1.a.y.q.a.dialout.DialOutPresenter;
import d.a.o1.a.y.q.a.dialout.DismissClickListener;
import d.a.o1.a.y.q.a.dialout.FriendChatRunnable;
import d.a.o1.a.y.q.a.dialout.FriendInfoCallback;
import d.a.o1.a.y.q.a.dialout.HangupClickListener;
import d.a.o1.a.y.q.a.dialout.SayHiClickListener;
import d.a.o1.a.y.q.a.dialout.ScaleAlphaUpdater;
import d.a.o1.a.y.q.a.dialout.ShowViewRunnable;
import d.a.o1.a.y.q.a.dialout.StartOneVsOneRunnable;
import d.a.o1.a.y.q.a.dialout.VideoCallCallback;
import app.user.UserSession;
import app.launcher.DialogRechargeLauncher;
import app.launcher.DialOutLauncher;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.codec.ExtraCodec;
import app.common.util.CommonUtils;
import app.ui.discount.DiscountDialog;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
/**
 * Dial-out screen built on the dial-in fragment. It listens for match, like and ping signals and
 * drives a DialOutPresenter through the verify, ring and answer or timeout steps.
 */
public class DialOutInnerFragment extends DialInInnerFragment
        implements UserMatchListener, PingListener, DialOutMvpView {
    public static final String
            ASSIGNMENT_ID = "assignment_id",
            AUTO_DIAL_OUT_KEY = "auto_dial_out",
            NEED_LIKE_KEY = "need_like_key",
            PAGE = "dial_out",
            TIPS_KEY = "tips_key",
            SCENE_KEY = "scene_key",
            SUB_SCENE_KEY = "sub_scene_key";
    public boolean recRedirected;
    public String tips;
    public String scene = "";
    public AnimatorSetHolder animationHolder;
    public long dialStartTime;
    public DialOutPresenter dialPresenter;
    public int assignmentId;
    public String fromPage;
    public boolean autoDial = false;
    public String subScene = "";

    /**
     * Switches to the connecting layout: avatar margin 0, action buttons moved down 40dp, hang-up
     * button resized to 72x72dp. Then it asks for call permission, and DialOutFragmentCallback
     * carries the flow on from there.
     */
    public final void setupDialingLayout() {
        showConnecting();
        ViewGroup.MarginLayoutParams friendParam = (ViewGroup.MarginLayoutParams) friendAvatarView.getLayoutParams();
        friendParam.setMarginStart(0);
        friendAvatarView.setLayoutParams(friendParam);

        View buttons = findViewById(ViewIds.video_call_action_layout);
        buttons.setTranslationY(AppUtils.dpToPx(40f));

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) refuseButton.getLayoutParams();
        mlp.width = AppUtils.dpToPx(72f);
        mlp.height = AppUtils.dpToPx(72f);
        mlp.setMarginEnd(0);
        refuseButton.setLayoutParams(mlp);
        DialOutFragmentCallback callback = new DialOutFragmentCallback(this);
        requestCallPermission(getActivity(), callback);
    }

    /**
     * Resets to the idle layout before opening the recharge screen, so the accept button is back
     * when the user returns.
     */
    public void startSceneActivity(String channel, String userId) {
        resetToIdle();
        DialogRechargeLauncher launcher = new DialogRechargeLauncher();
        launcher.interceptor = null;
        launcher.params.putString("mSceneChannel", channel);
        launcher.params.putString("mSceneUserId", userId);
        launcher.launch(getActivity());
    }

    public void playDialOutSound() {
        DialSoundPlayer dialSoundPlayer = DialSoundPlayer.getInstance();
        int soundId = RawRes2.dial_out_sound;
        dialSoundPlayer.startPlayer(DialSoundPlayer.createPlayer(AppUtils.getAppContext(), soundId));
    }

    public void showToast(String message) {
        ToastUtils.showToast(AppUtils.getAppContext(), message, 0);
    }

    /**
     * Marks the call active, then pings the callee and asks the presenter to start the call.
     * onPingResponse only goes on to onDialVerified once presenter.verified is set, so the ping
     * reply and the verification may arrive in either order.
     */
    public final void dialFriend(boolean needLike) {
        SignalCenter.getInstance().setCallActive(true);
        // ping the friend; the reply tells whether they are busy
        SignalCenter center = SignalCenter.getInstance();
        String friendId = callingUser.id;
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        JSONObject ping = new JSONObject();
        // time_millis is read back from response_extra in onPingResponse to work out the reply
        // time.
        AppUtils.putJsonSafely(ping, "vcode", DeviceInfo.getVersionCode(AppUtils.getAppContext()));
        AppUtils.putJsonSafely(ping, "time_millis", System.currentTimeMillis());
        AppUtils.putJsonSafely(ping, "need_response", Boolean.TRUE);
        center.sendMessage(currentUser, friendId, "ping", ping);
        DialOutPresenter presenter = dialPresenter;
        presenter.assignmentId = assignmentId;
        presenter.startCall(callingUser, true, scene, subScene, needLike, isAudioCall);
        callController.setPeerUser(callingUser);
        // getRingTime measures from this moment, so it must be set on every redial, including the
        // direct transfer in onDialTimeOut.
        dialStartTime = System.currentTimeMillis();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Saved state wins over fragment arguments. readArguments runs before super.initWidgets,
        // so the fields are set before the base class builds the views.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            readArguments(savedInstanceState);
        }
        super.initWidgets(savedInstanceState);
        handler.removeMessages(1);
        // The call only becomes active once dialFriend runs.
        SignalCenter.getInstance().setCallActive(false);
        refuseButton.setVisibility(View.INVISIBLE);
        findViewById(ViewIds.continue_matching).setOnClickListener(new DismissClickListener(this));
        findViewById(ViewIds.say_hi_button).setOnClickListener(new SayHiClickListener(this));
        Context context = AppUtils.getAppContext();
        String string = context.getString(StringIds.video_call_to_gender_tips);
        // Girl gets the "her" tip and exactly "boy" (any case) gets "him". Any other gender,
        // including null, gets the generic tip.
        if (callingUser.isGirl()) {
            dialTipsView.setText(String.format(string, getString(StringIds.her)));
        } else if (!"boy".equalsIgnoreCase(callingUser.gender)) {
            dialTipsView.setText(StringIds.video_call_to_one_tips);
        } else {
            dialTipsView.setText(String.format(string, getString(StringIds.him)));
        }

        acceptButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialOutInnerFragment.this.requestCallPermission(DialOutInnerFragment.this.getActivity(), new VideoCallCallback(DialOutInnerFragment.this));
            }
        });
        SignalController controller = callController;
        controller.userEventListener = this;
        controller.pingListener = this;
        dialPresenter = new DialOutPresenter();
        dialPresenter.attach(context, this);
        // With a name or avatar already known, dialing starts at once. Otherwise the profile is
        // fetched first, and onFriendInfoFetched rebuilds the views and then starts dialing.
        if (autoDial) {
            if (!TextUtils.isEmpty(callingUser.name) || !TextUtils.isEmpty(callingUser.avatar)) {
                setupDialingLayout();
            } else {
                DialOutPresenter presenter = dialPresenter;
                User friend = callingUser;
                presenter.getView().showLoading();
                presenter.userApi.fetchUserInfo(friend.id, new FriendInfoCallback(presenter, friend));
            }
        }

        if (!TextUtils.isEmpty(tips)) {
            matchedTv.setText(tips);
        } else {
            matchedTv.setText(StringIds.is_matched);
        }
        matchedTv.setTextSize(34f);
        // The avatar starts invisible and ShowViewRunnable runs 300 ms later.
        friendAvatarView.setAlpha(0f);
        handler.postDelayed(new ShowViewRunnable(this), 300);
        refuseButton.setOnClickListener(new HangupClickListener(this));
        // Price and hang-up stay hidden until onPrepareCall or onInsufficientBalance shows them.
        priceLayout.setVisibility(View.INVISIBLE);
        refuseButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationHolder != null && animationHolder.animatorSet != null) {
            animationHolder.animatorSet.cancel();
        }
        if (callController != null) {
            callController.reset();
        }
        if (dialPresenter != null) {
            dialPresenter.detach();
        }
        // Drops every pending runnable on this handler, such as ShowViewRunnable,
        // FriendChatRunnable or StartOneVsOneRunnable, so none runs after the view is gone.
        handler.removeCallbacksAndMessages((Object) null);
    }

    /**
     * Timeout has three outcomes. With directTransfer and a recommended user, the call is redialed
     * to that user and nothing else happens. With only a recommended user, RecDialActivity is
     * opened and the timeout is still handled here. With neither, the timeout is simply handled.
     */
    @Override
    public void onDialTimeOut() {
        if (dialPresenter.dialing && dialPresenter.user != null) {
            // transfer the call straight to the recommended user
            callingUser = dialPresenter.user;
            scene = "call_transfer_direct";
            dialFriend(true);
            return;
        }
        User user = dialPresenter.user;
        if (user != null) {
            // Set before opening the recommendation screen so a late answer to the timed-out call
            // no longer starts a chat; onVideoCallAnswer checks it.
            recRedirected = true;
            Map map = CommonUtils.newExtrasMap(ExtraCodecRegistry.INSTANCE);
            ExtraValue recUserExtra = new ExtraValue();
            recUserExtra.value = user;
            recUserExtra.type = Parcelable.class;
            map.put("mRecUser", recUserExtra);
            Context activity = getActivity();
            Intent intent = new Intent();
            if (map.size() > 0) {
                // Each extra goes through the codec registered for its type. An extra with no
                // matching codec is left out of the intent.
                for (String key : (Set<String>) map.keySet()) {
                    ExtraValue extra = (ExtraValue) map.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.put(intent, key, extra.value);
                        }
                    }
                }
            }
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.rec.RecDialActivity"));
            // A launch failure is only printed; hang-up and logging below still run.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callRecordManager.notifyTimeout(callingUser, roomId, false, isAudioCall);
        sendHangup(true);
        showToast(AppUtils.getAppContext().getString(StringIds.call_time_out_tips));
        Log.e("", "### 超时未接听 : ");
        CallLogEvents.logCreateCallFailed(callingUser.id, "time out", isAudioCall);
        CallLogEvents.logUserHangupCalling(callingUser.id, roomId, "time out", getRingTime());
        signalSender.cancelCall(roomId, "time out");
    }

    @Override
    public void startRingtone() {
    }

    @Override
    public void onDialVerified(String callId) {
        roomId = callId;
        SignalCenter center = SignalCenter.getInstance();
        User friend = callingUser;
        String callScene = scene;
        boolean isAudio = isAudioCall;
        int orderId = assignmentId;
        JSONObject jSONObject = new JSONObject();
        // The assignment id is only sent when positive; 0 (the missing-argument default) leaves it
        // out.
        if (orderId > 0) {
            AppUtils.putJsonSafely(jSONObject, ASSIGNMENT_ID, orderId);
        }
        center.startCall(friend, callId, callScene, jSONObject, isAudio);
        playDialOutSound();
        CommonUtils.sendBundleEventF("friend_id", callingUser.id, "call_id", callId, "user_start_calling");
    }

    /**
     * Numeric failures switch to FriendChatRunnable after 500 ms rather than closing straight
     * away.
     */
    @Override
    public void onDialVerifyFailed(int errorCode) {
        handler.postDelayed(new FriendChatRunnable(this), 500);
    }

    @Override
    public void onDialVerifyFailed(String errorMsg) {
        showToast(errorMsg);
        // Closes locally only; no hang-up signal is sent.
        sendHangup(false);
    }

    @Override
    public void onFriendInfoFetched(User user) {
        callingUser = user;
        initViews();
        setupDialingLayout();
    }

    @Override
    public void onInsufficientBalance(PriceDiscount priceDiscount) {
        // Returns early when detached, since the dialog needs a live activity.
        if (getActivity() == null) {
            return;
        }
        // Hang-up becomes visible so the user can leave without recharging.
        refuseButton.setVisibility(View.VISIBLE);
        Dialog createRechargeDialog = createRechargeDialog(getActivity(), priceDiscount);
        createRechargeDialog.setOnCancelListener(new CancelListener(this));
        // Shown only while the activity is alive; a dying activity cannot show the dialog.
        if (!getActivity().isDestroyed() && !getActivity().isFinishing()) {
            AppUtils.showDialog(createRechargeDialog);
        }
    }

    @Override
    public void onPingResponse(String userId, JSONObject data) {
        // Replies from anyone but the current callee are ignored.
        if (TextUtils.equals(userId, callingUser.id)) {
            boolean isBusy = data.optBoolean("is_busy");
            if (!isBusy) {
                // the friend is free: go on with the dial once it has been verified
                DialOutPresenter presenter = dialPresenter;
                String pingCallId = roomId;
                presenter.pingResponded = true;
                // Only when verification already finished: cancel the ping timeout, report
                // verified with the current room id and arm the dial timeout for dialTimeoutMs.
                if (presenter.offlinePending) {
                    presenter.handler.removeCallbacks(presenter.offlineTask);
                    presenter.getView().onDialVerified(pingCallId);
                    presenter.handler.postDelayed(presenter.timeoutTask, presenter.ringTimeoutMs);
                }
            }
            try {
                // Any reply rewrites a new status of 3 to 1 and rebinds the online label.
                if (3 == AppUtils.getNewStatus(callingUser)) {
                    callingUser.extras.putInt("new_status", 1);
                    UserViewBinder.bindOnlineStatus(callingUser, onlineTextView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String userIdCall = callingUser.id;
            String callId = roomId;
            try {
                String vcode = data.optString("vcode");
                JSONObject responseExtra = data.optJSONObject("response_extra");
                // Example: time_millis 1000 and now 1350 gives 350 ms. A reply without
                // response_extra throws here and the event is skipped.
                long responseTime = System.currentTimeMillis() - responseExtra.optLong("time_millis");
                boolean busy = data.optBoolean("is_busy");
                Bundle bundle = new Bundle();
                bundle.putString("friend_vcode", vcode);
                bundle.putLong("response_time_millis", responseTime);
                bundle.putBoolean("friend_busy_state", busy);
                bundle.putString("friend_id", userIdCall);
                bundle.putString("call_id", callId);
                RoomEvents.trackEvent("user_call_ping_response", bundle);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepareCall(int price, String roomId) {
        this.roomId = roomId;
        // Hang-up is shown once a room exists.
        refuseButton.setVisibility(View.VISIBLE);
        User user = callingUser;
        try {
            // bindPrice reads the price back from these extras.
            user.extras.putInt("price", price);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Worker users never see the price.
        if (!AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser())) {
            priceLayout.setVisibility(View.VISIBLE);
        }
        UserViewBinder.bindPrice(callingUser, callPriceView);
    }

    @Override
    public void onUserLike(User user, JSONObject data) {
        // Ignored during an active call. Otherwise a new dial-out screen opens with the like flag
        // set.
        if (!SignalCenter.getInstance().callActive) {
            IntentBuilder builder = new IntentBuilder();
            builder.putParcelable("mUser", user);
            builder.putString("mTips", data.optString("match_tips"));
            builder.putBoolean("isNeedLike", true);
            FragmentActivity activity = getActivity();
            builder.requestCode = -1;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.dialout.DialOutActivity"));
            try {
                // A request code of -1 means a plain startActivity with no result expected.
                if (-1 != requestCode) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUserMatch(User user, JSONObject data) {
        // The match is recorded even when an active call keeps the dial-out screen from opening.
        callRecordManager.notifyMatchSuccess(user);
        if (!SignalCenter.getInstance().callActive) {
            DialOutLauncher launcher = new DialOutLauncher();
            launcher.interceptor = null;
            launcher.params.putParcelable("mUser", user);
            launcher.withNeedLike(false);
            launcher.launch(getActivity());
        }
    }

    @Override
    public void onVideoCallAnswer(User user, String streamId, JSONObject extras, int innerUid) {
        super.onVideoCallAnswer(user, streamId, extras, innerUid);
        Log.e("", "### room id : " + streamId + ", data : " + extras);
        // After a redirect to the recommendation screen, the answer is neither acknowledged nor
        // turned into a chat.
        if (!recRedirected) {
            Bundle bundle = new Bundle();
            bundle.putString("call_id", streamId);
            RoomEvents.trackEvent("friend_call_answer_reply", bundle);
            SignalCenter.getInstance().sendAnswerReply(callingUser.id, streamId);
            startVideoChatActivity(user, streamId, innerUid);
        }
    }

    @Override
    public void onVideoCallBusy(User user) {
        super.onVideoCallBusy(user);
        dialPresenter.handler.postDelayed(new DialBusyRunnable(this.dialPresenter), 5000);
        CallLogEvents.logBusyWhenVideoCall(callingUser.id);
        CallLogEvents.logUserHangupCalling(callingUser.id, roomId, CommonUtils.newStringBuilderFrom("user busy id:").append(user.id).toString(), getRingTime());
        signalSender.cancelCall(roomId, "user busy");
    }

    @Override
    public void onVideoCallRefused(User user) {
        super.onVideoCallRefused(user);
        // End-record and hang-up logging happen only when a room exists and the refusal comes from
        // the current callee.
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(user.id, callingUser.id)) {
            signalSender.cancelCall(roomId, "refuse by friend");
        }
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(user.id, callingUser.id)) {
            CallLogEvents.logUserHangupCalling(callingUser.id, roomId, "refuse by friend", getRingTime());
        }

    }

    @Override
    public void startVideoChatActivity(User user, String streamId, int id) {
        Context context = getActivity();
        // Detached: just close, there is no activity to start the chat from.
        if (context == null) {
            dismiss();
            return;
        }
        CallInfo callInfo = dialPresenter.mediaHolder;
        int cancelTime;
        int limit;
        int free;
        if (callInfo != null) {
            // Free seconds only apply to a user who has not recharged and has a positive
            // allowance; -1 means none.
            free = !callInfo.isRecharged() && callInfo.getFreeCallDurations() > 0
                    ? callInfo.getFreeCallDurations()
                    : -1;
            // Defaults: 30 s before cancel is allowed and a limit of 0, both used when there is no
            // call info or json.
            cancelTime = callInfo.json != null ?
                    callInfo.json.optInt("could_cancel_after_sec", 30) : 30;
            limit = callInfo.json == null ?
                    0 : callInfo.json.optInt("limit_sec", 0);
        } else {
            cancelTime = 30;
            limit = 0;
            free = -1;
        }
        // The config's per-minute cost is the fallback; getPrice may replace it with the
        // call's own price.
        int cost = VideoBillingConfig.getInstance().getPerMinuteCost();
        if (callInfo != null) {
            cost = callInfo.getPrice(cost);
        }
        boolean alive = ChatStateDelegate.INSTANCE.isActive();
        long delay = 0;
        // With a chat still active, ChatStateHolder is posted first and the new chat starts 500 ms
        // later. Only without an active chat does this screen dismiss right away.
        if (alive) {
            EventBus.getDefault().post(new ChatStateHolder());
            delay = 500;
        }

        handler.postDelayed(new StartOneVsOneRunnable(this, user, streamId, cancelTime, limit, id, free, cost, alive), delay);

        if (!alive) {
            dismiss();
        }
    }

    @Override
    public void checkPermissions() {
    }

    @Override
    public Dialog createRechargeDialog(@NonNull Activity activity, PriceDiscount discount) {
        String callSource = buildCallSource();
        String userId = callingUser.id;
        ActionClickListener listener = new ActionClickListener(this, callSource, userId);
        String liveAppString;
        // Equal prices or no active discount gives the plain recharge dialog; a real discount
        // gives DiscountDialog. Both use the same listener and call source.
        if (discount.originPrice == discount.actualPrice || !discount.isDiscounting) {
            // Locale.US keeps the number in ASCII digits whatever the device locale.
            liveAppString = String.format(Locale.US, app.util3.AppUtils.getAppString(StringIds.coin_per_min), discount.actualPrice);
            if (AppUtils.hasLiveDatePriorityTag()) {
                liveAppString = String.valueOf(discount.actualPrice);
            }
            String commonAppString = app.util3.AppUtils.getAppString(StringIds.dialog_1v1_recharge_tips);
            RechargeDialog rechargeDialog = new RechargeDialog(getActivity(), liveAppString, commonAppString, callSource, userId);
            rechargeDialog.clickListener = listener;
            return rechargeDialog;
        } else {
            DiscountDialog discountDialog = new DiscountDialog(activity, discount);
            discountDialog.rechargeClickListener = listener;
            return discountDialog;
        }
    }

    @Override
    public void onCloseRequested() {
        dismiss();
    }

    @Deprecated
    public static DialOutInnerFragment newInstance(User friend, String tips, boolean needLike, boolean autoDial, String scene, String subScene) {
        Bundle args = new Bundle();
        DialOutInnerFragment fragment = new DialOutInnerFragment();
        args.putParcelable("friend_key", friend);
        args.putBoolean(AUTO_DIAL_OUT_KEY, autoDial);
        // Empty tips are not stored, so initWidgets falls back to the default "matched" text.
        if (!TextUtils.isEmpty(tips)) {
            args.putString(TIPS_KEY, tips);
        }
        args.putBoolean(NEED_LIKE_KEY, needLike);
        args.putString(SCENE_KEY, scene);
        args.putString(SUB_SCENE_KEY, subScene);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only autoDial is added to the saved state here.
        outState.putBoolean(AUTO_DIAL_OUT_KEY, autoDial);
    }

    public void sendHangup(boolean sendRemote) {
        // The remote hang-up goes out only when asked for and a callee is known. The screen always
        // closes.
        if (callingUser != null && sendRemote) {
            SignalCenter.getInstance().hangUp(callingUser.id, PAGE);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void readArguments(Bundle args) {
        autoDial = args.getBoolean(AUTO_DIAL_OUT_KEY, false);
        Log.e("", CommonUtils.newStringBuilderFrom("### friend : ").append(callingUser).toString());
        tips = args.getString(TIPS_KEY);
        args.getBoolean(NEED_LIKE_KEY, false);
        scene = args.getString(SCENE_KEY);
        subScene = args.getString(SUB_SCENE_KEY);
        assignmentId = args.getInt(ASSIGNMENT_ID);
    }

    public String buildCallSource() {
        return AppUtils.joinWithBar("call", scene, subScene, fromPage);
    }

    @Override
    public int getContentLayout() {
        return AppUtils.isCurrentUserVip()
                ? LayoutResIds.vip_dial_out_dialog_fragment
                : LayoutResIds.dial_out_dialog_fragment;
    }

    /**
     * Connecting layout: only hang-up and the connecting tip stay visible, and back is hidden so
     * the dial cannot be left that way.
     */
    public void showConnecting() {
        acceptButton.setVisibility(View.GONE);
        matchedTv.setVisibility(View.GONE);
        findViewById(ViewIds.dial_bottom_input_layout).setVisibility(View.GONE);
        refuseButton.setVisibility(View.VISIBLE);
        dialTipsView.setText(StringIds.video_call_connecting);
        findViewById(ViewIds.back_iv).setVisibility(View.GONE);
    }

    /**
     * Idle layout, reverse of showConnecting: accept and back are shown, and back cancels the
     * dial. The gender tip uses the same rules as in initWidgets.
     */
    public void resetToIdle() {
        acceptButton.setVisibility(View.VISIBLE);
        matchedTv.setVisibility(View.GONE);
        refuseButton.setVisibility(View.GONE);
        Context dialContext = AppUtils.getAppContext();
        String string = dialContext.getString(StringIds.video_call_to_gender_tips);
        if (callingUser.isGirl()) {
            dialTipsView.setText(String.format(string,
                    getString(StringIds.her)));
        } else if (!"boy".equalsIgnoreCase(callingUser.gender)) {
            dialTipsView.setText(StringIds.video_call_to_one_tips);
        } else {
            dialTipsView.setText(String.format(string,
                    getString(StringIds.him)));
        }
        acceptButton.clearAnimation();
        int backViewId = ViewIds.back_iv;
        findViewById(backViewId).setVisibility(View.VISIBLE);
        findViewById(backViewId).setOnClickListener(new CancelDialClickListener(this));
    }

    public void animatePulse(ImageView avatarImage) {
        // Centre pivot so the scale pulse grows around the middle of the avatar.
        avatarImage.setPivotX(avatarImage.getWidth() / 2f);
        avatarImage.setPivotY(avatarImage.getHeight() / 2f);
        // Runs 0 to 1 over 800 ms with deceleration; ScaleAlphaUpdater maps the fraction onto the
        // avatar.
        ValueAnimator pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(800);
        pulse.addUpdateListener(new ScaleAlphaUpdater(avatarImage));
        pulse.setInterpolator(new DecelerateInterpolator());
        pulse.start();
    }

    @Override
    public long getRingTime() {
        // Clamped at 0. Example: start 5000 and now 4900 (clock moved back) gives 0, not -100.
        long nd = System.currentTimeMillis() - dialStartTime;
        return nd <= 0 ? 0 : nd;
    }

    @Override
    public void onDialBusy() {
        showToast(getString(StringIds.user_is_busy));
        dismiss();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Null-checked because this also runs from onFriendInfoFetched.
        if (acceptButton != null) {
            acceptButton.clearAnimation();
        }
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}

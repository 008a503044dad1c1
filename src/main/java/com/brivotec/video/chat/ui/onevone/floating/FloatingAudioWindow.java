/*
 * Keeps one app-wide floating overlay for a minimized one-to-one audio call, holding the call
 * parameters, media session, timers and recharge presenter handed over from the call screen.
 * showWindow builds the overlay with FloatWindow; once overlay permission is present or granted,
 * startWindow registers for EventBus and network changes, marks the call active in SignalCenter
 * and schedules the recharge timeout. Incoming signals go through handleSignal to a
 * SignalController whose dial callback is this window, and a friend or admin hang-up ends in exit.
 * exit stops the media session, calls closeWindow to undo startWindow's registrations, sends and
 * syncs the hang-up, reports the call end and drops all held state with clearAll.
 */
package com.brivotec.video.chat.ui.onevone.floating;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.event.CallSyncPresenter;
import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;

import app.api.WalletApi;
import app.live.network.RewardPresenter2;
import app.parser.AppUtils;
import app.parser.StatusParser;
import app.chat.message3.SignalMessage;
import app.intent.builder.IntentBuilder;
import app.intent.builder.ExtraCodecRegistry;
import d.a.net.ApiProvider;
import app.net.connectivity.ConnectivityMonitor;
import app.core.recharge.event.RechargeSuccessEvent;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.agora.video.ChannelCallbackProxy;
import app.agora.video.StateListenerProxy;
import video.room.core.VideoRoomBase;
import video.room.core.VideoSupportChecker;
import app.recharge.ui.RechargeSingleton;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.video.chat.onevone.listeners.CallEndReporter;
import app.video.chat.onevone.listeners.CallTimeoutPresenter;
import app.call.ui.TimeTextTimer;
import app.modules.videochat.chat.ui.onevone.floating.DefaultCallListener;
import app.modules.videochat.chat.ui.onevone.floating.FloatingWindowClickListener;
import app.modules.videochat.chat.ui.onevone.floating.NetworkExitTask;
import app.modules.videochat.chat.ui.onevone.floating.RechargeRedirectCallback;
import app.call.session.CallSession;
import app.call.session.FirstVideoDecodedListener;
import app.call.timer.EnterRoomTimer;
import app.call.timer.LimitTimeTimer;
import app.call.timer.RechargeTimer;
import app.call.timer.WeakCountDownTimer;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.videochat.timer.AskGiftTimerManager;
import app.contact.badge.timer.DelayedTask;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;
import com.yhao.floatwindow.PermissionListener;
import org.greenrobot.eventbus.EventBus;
import app.common.util.CommonUtils;
import java.util.Objects;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class FloatingAudioWindow extends DefaultCallListener implements CallSyncPresenter.CallSyncMvpView {
    /**
     * Guards startWindow so its registrations happen once per showing; closeWindow resets it.
     */
    public boolean windowShowing = false;

    public TimeTextTimer audioTimeWatcher;
    @Nullable
    public BaseChat1v1Fragment.ChattingParams callInfo;
    public CallSession chatInitializer;
    public CallSyncPresenter callSyncPresenter;
    public AskGiftTimerManager countDownManager;
    public Intent intent;
    public ConnectivityMonitor networkReceiver;
    public CallTimeoutPresenter rechargePresenter;
    public SignalController signalHandler;
    /**
     * Shared instance returned by getInstance; the call fragment reads the session and timer back
     * from it when it reopens.
     */
    public static final FloatingAudioWindow INSTANCE = new FloatingAudioWindow();

    public FloatingAudioWindow() {
        callSyncPresenter = new CallSyncPresenter();
        windowShowing = false;
        // Created once here but only registered in startWindow and unregistered in closeWindow, so
        // it listens only while the window is showing.
        networkReceiver = new ConnectivityMonitor(AppUtils.getAppContext()) {
            @Override
            public void onConnectivityChanged(Context context, Intent intent) {
                // Only a lost connection acts: the join duration is recorded and NetworkExitTask
                // runs on the main looper after 5000 ms; reconnect events do nothing.
                if (!DeviceInfo.isNetworkConnected(context)) {
                    ChannelCallbackProxy.recordJoinDuration();
                    new Handler(Looper.getMainLooper()).postDelayed(new NetworkExitTask(FloatingAudioWindow.this), 5000L);
                }
            }
        };
    }

    /**
     * Removes the overlay and the registrations made in startWindow, but does not stop the media
     * session or clear callInfo; exit calls it before clearAll for that reason.
     */
    public final void closeWindow() {
        Log.d("VideoChatActivity", "debug: closeWindow");
        windowShowing = false;
        callSyncPresenter.detach();
        FloatWindow.destroy("AudioWindow");
        if (rechargePresenter != null) {
            rechargePresenter.detach();
            rechargePresenter = null;
        }
        EventBus.getDefault().unregister(this);
        // The receiver field is nulled after unregistering, so a second closeWindow (for example
        // from onHangupSynced after exit) skips unregisterReceiver, which throws
        // IllegalArgumentException for a receiver that is not registered.
        BroadcastReceiver receiver = networkReceiver.receiver;
        if (receiver != null) {
            networkReceiver.context.unregisterReceiver(receiver);
            networkReceiver.receiver = null;
        }
    }

    public final String getRoomId() {
        if (callInfo == null) {
            return "";
        }
        return callInfo.roomId;
    }

    /**
     * Drops all call state so a later showWindow starts fresh, including the static join timing
     * kept in ChannelCallbackProxy.
     */
    public void clearAll() {
        chatInitializer = null;
        if (countDownManager != null) {
            countDownManager.stop();
            countDownManager = null;
        }
        // The timer is cancelled before it is dropped so it stops updating the time text.
        DelayedTask timeWatcher = audioTimeWatcher;
        if (timeWatcher != null) {
            timeWatcher.cancelTask();
            audioTimeWatcher = null;
        }
        intent = null;
        ChannelCallbackProxy.lastJoinTime = 0L;
        ChannelCallbackProxy.joinDuration = 0L;
        callInfo = null;
        Log.d("VideoChatActivity", "9.debug: clearAll");
    }

    /**
     * Never returns null: with no call info or no friend it returns a new empty User.
     */
    public final User getUser() {
        User user;
        if (callInfo == null) {
            user = new User();
        } else {
            User friend = callInfo.friend;
            if (friend == null) {
                user = new User();
            } else {
                user = friend;
            }
        }
        return user;
    }

    /**
     * A second call while windowShowing is set returns at once without invoking the callback.
     */
    public final void startWindow(final PermissionListener callback) {
        if (windowShowing) {
            return;
        }
        windowShowing = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SignalCenter.getInstance().setCallActive(true);
        // Room and friend ids come from callInfo, which showWindow sets before this runs; without
        // it both would be empty strings.
        SignalCenter.getInstance().enterRoom(getRoomId(), getFriendId());
        if (callback != null) {
            callback.onSuccess();
        }
        if (signalHandler == null) {
            signalHandler = new SignalController(true);
        }
        // Reassigned on every start because the controller outlives closeWindow and is reused by
        // the next showing.
        signalHandler.dialCallback = this;
        networkReceiver.register();
        // The timeout is scheduled only when both call info and a presenter are held; the friend
        // is set on the presenter first, falling back to an empty User.
        if (callInfo != null && rechargePresenter != null) {
            CallTimeoutPresenter callTimeoutPresenter = rechargePresenter;
            User user = callInfo.friend;
            if (user == null) {
                user = new User();
            }
            callTimeoutPresenter.friend = user;
            rechargePresenter.scheduleTimeout(getRoomId());
        }
    }

    @Override
    public void exit(String reason) {
        // Before the session is stopped, its media engine gets fresh listener proxies and is
        // unmuted and resumed, then the video support flag is turned off.
        if (chatInitializer != null) {
            ChannelCallbackProxy callbackProxy = new ChannelCallbackProxy();
            VideoRoomBase mediaEngine = chatInitializer.mediaEngine;
            if (mediaEngine != null) {
                mediaEngine.eventListener = new FirstVideoDecodedListener(chatInitializer, callbackProxy);
            }
            StateListenerProxy stateListener = new StateListenerProxy();
            if (mediaEngine != null) {
                mediaEngine.playerView = stateListener;
            }
            chatInitializer.setMuted(false);
            if (chatInitializer.mediaEngine != null) {
                chatInitializer.mediaEngine.onResume();
            }
            VideoSupportChecker.getInstance().enabled = false;
            chatInitializer.stop();
        }
        // The hang-up, hang-up sync and end report below read callInfo, so they run before
        // clearAll nulls it.
        closeWindow();
        if (callInfo != null) {
            SignalCenter.getInstance().hangUp(getFriendId(), "1v1");
        }
        callSyncPresenter.syncHangup(getRoomId(), reason);
        SignalCenter.getInstance().reset();
        SignalCenter.getInstance().setCallActive(false);
        CallEndReporter.reportCallEnd(callInfo);
        // Kept because clearAll nulls callInfo, yet isOnWorking is checked afterwards to decide
        // whether to notify ChatStateDelegate.
        BaseChat1v1Fragment.ChattingParams endedCall = callInfo;
        clearAll();
        ToastUtils.showToast(AppUtils.getAppContext(), AppUtils.getAppContext().getString(StringIds.has_hang_up), 0);
        if (endedCall != null && endedCall.isOnWorking) {
            ChatStateDelegate.INSTANCE.onStateChanged();
        }
    }

    @Override
    public void fetchUserRechargeStatus() {
        // The reward repository serves the wallet service, as in NewComerDisplayPresenter.
        ApiProvider client = new RewardPresenter2();
        // The call is asynchronous via enqueue; the response is parsed by StatusParser and handed
        // to a RechargeRedirectCallback bound to this window.
        RechargeRedirectCallback callback = new RechargeRedirectCallback(this);
        ((WalletApi) client.getService()).fetchUserRechargeStatus().enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }

    @Override
    public void gotoScore() {
        // Skipped for workers (as on the call screen) or when no room id is held.
        if (!AppUtils.isCurrentUserWorker() && !TextUtils.isEmpty(getRoomId())) {
            Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
            // The intent carries room id, friend avatar, friend name and an audio-call flag, and
            // targets ScoreActivity by class name within this app's package.
            IntentBuilder builder = new IntentBuilder();
            builder.putString("mRoomId", getRoomId());
            builder.putString("mAvatar", getUser().avatar);
            builder.putString("mUserName", getUser().name);
            builder.putBoolean("isAudioCall", true);
            Context context = AppUtils.getAppContext();
            builder.requestCode = -1;
            Intent scoreIntent = builder.build();
            int requestCode = builder.requestCode;
            scoreIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.chat.ScoreActivity"));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // and startActivityForResult is only available on an Activity.
            if (!(context instanceof Activity)) {
                scoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                if (-1 != requestCode && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(scoreIntent, requestCode);
                } else {
                    context.startActivity(scoreIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After a successful recharge the presenter is re-enabled and the timeout is rescheduled for
     * the current room; with no presenter the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeSuccessEvent event) {
        CallTimeoutPresenter presenter = rechargePresenter;
        if (presenter != null) {
            presenter.rechargeEnabled = true;
            presenter.scheduleTimeout(getRoomId());
        }
    }

    @Override
    public void onVideoCallHangUp(User user, JSONObject object) {
        // A hang-up from the "administrator" id is honoured only when the payload's room_id
        // matches the current room; for example room_id "r2" while holding "r1" is logged and
        // ignored, and a null payload compares "" instead.
        boolean fromAdmin = "administrator".equals(user.id);
        String empty = "";
        if (fromAdmin) {
            String roomId;
            if (object == null) {
                roomId = "";
            } else {
                roomId = object.optString("room_id");
            }
            if (!roomId.equals(getRoomId())) {
                Log.e("AudioWindow", "Close room(" + roomId + ") by server failed : current roomId=" + getRoomId());
                return;
            }
            if (callInfo != null) {
                RechargeSingleton record = RechargeSingleton.getInstance();
                int callPrice = callInfo.getCallPrice();
                // Marks a pending recharge of one call price (as the video call screen does when
                // the admin closes it) before exiting.
                record.initialized = true;
                record.pendingCount = callPrice;
            }
            CommonUtils.sendBundleEventB("friend_id", getFriendId(), "close_video_by_admin");
            // The exit reason appends the server's "reason" field, or nothing when there is no
            // payload.
            exit("close by server:" + (object != null ? object.optString("reason") : empty));
            return;
        }
        // Otherwise only the friend's own hang-up ends the call, and not when the payload page is
        // "dial_out"; a null payload counts as not dial-out.
        boolean notDialOut = !(object != null ? object.optString("page") : empty).equals("dial_out");
        if (user.id.equals(getFriendId()) && notDialOut) {
            exit("close by friend");
        }
    }

    public AskGiftTimerManager getCountDownManager() {
        return countDownManager;
    }

    public TimeTextTimer getAudioTimeWatcher() {
        return audioTimeWatcher;
    }

    public CallSession getChatInitializer() {
        return chatInitializer;
    }

    /**
     * Signals are dropped while no controller exists, that is, before the first startWindow.
     */
    public void handleSignal(SignalMessage message) {
        SignalController controller = signalHandler;
        if (controller != null) {
            controller.handleSignal(message);
        }
    }

    public boolean isWindowShowing() {
        return windowShowing;
    }

    @Override
    public void onHangupSynced() {
        Log.d("VideoChatActivity", "debug: ggggg");
        closeWindow();
    }

    public void setAudioTimeWatcher(TimeTextTimer timeTextTimer) {
        this.audioTimeWatcher = timeTextTimer;
    }

    public void setChatInitializer(CallSession agoraMediaController) {
        this.chatInitializer = agoraMediaController;
    }

    /**
     * Takes over the timers from the call screen so their callbacks reach this window while the
     * call is minimized.
     */
    public void setDownCountManager(AskGiftTimerManager askGiftTimerManager) {
        this.countDownManager = askGiftTimerManager;
        // Enter-room, limit-time and recharge timers report to this window; other timers lose their listener
        for (AskGiftTimerManager.TimedEntry task : askGiftTimerManager.entries) {
            WeakCountDownTimer timer;
            WeakReference reference;
            if (task instanceof EnterRoomTimer) {
                timer = (EnterRoomTimer) task;
                // Clearing the old reference detaches the previous listener; the new WeakReference
                // does not keep this window alive.
                timer.listenerRef.clear();
                reference = new WeakReference<>(this);
            } else if (task instanceof LimitTimeTimer) {
                timer = (LimitTimeTimer) task;
                timer.listenerRef.clear();
                reference = new WeakReference<>(this);
            } else {
                if (!(task instanceof RechargeTimer)) {
                    if (task instanceof WeakCountDownTimer) {
                        ((WeakCountDownTimer) task).release(null);
                    }
                    continue;
                }
                timer = (RechargeTimer) task;
                timer.listenerRef.clear();
                reference = new WeakReference<>(this);
            }
            timer.listenerRef = reference;
        }
    }

    public void setRecRechargePresenter(CallTimeoutPresenter rechargePresenter2) {
        this.rechargePresenter = rechargePresenter2;
    }

    /**
     * Null parameters are ignored; when an "AudioWindow" overlay already exists only callInfo and
     * intent are replaced and nothing is rebuilt.
     */
    public void showWindow(BaseChat1v1Fragment.ChattingParams chattingParams, Intent intent2, PermissionListener callback) {
        if (chattingParams == null) {
            return;
        }
        callInfo = chattingParams;
        this.intent = intent2;
        if (FloatWindow.get("AudioWindow") == null) {
            final FloatingAudioWindow floatingAudioWindow = this;
            // Wraps the caller's callback. onFail() forwards to the caller and then closes the window.
            // onSuccess starts the window.
            PermissionListener permissionListener = new PermissionListener() {
                @Override
                public void onFail() {
                    if (callback != null) {
                        callback.onFail();
                    }
                    floatingAudioWindow.closeWindow();
                }

                @Override
                public void onSuccess() {
                    floatingAudioWindow.startWindow(callback);
                }
            };
            int i = LayoutResIds.layout_floating_audio_window;
            Context context = AppUtils.getAppContext();
            FloatWindow.Builder builder = FloatWindow.with(context);
            builder.setView(i);
            // The overlay is 90 by 130 dp, placed 120 dp from the right edge and 20 dp from the
            // top; on a 1080 px screen at density 3 this gives x = 1080 - 360 = 720.
            builder.setWidth(AppUtils.dpToPx(90.0f));
            builder.setHeight(AppUtils.dpToPx(130.0f));
            builder.setX(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(120.0f));
            builder.setY(AppUtils.dpToPx(20.0f));
            builder.setTag("AudioWindow");
            builder.setPermissionListener(permissionListener);
            int leftMargin = AppUtils.dpToPx(20.0f);
            int rightMargin = AppUtils.dpToPx(20.0f);
            builder.setMoveType(MoveType.slide, leftMargin, rightMargin);
            int dpToPx = AppUtils.dpToPx(20.0f);
            // maxX keeps the right edge 20 dp inside the screen: with a width of 270 px and a 60
            // px margin, maxX = 1080 - 270 - 60 = 750.
            builder.maxX = DeviceInfo.getScreenWidth() - builder.width - dpToPx;
            builder.minX = AppUtils.dpToPx(20.0f);
            builder.minY = AppUtils.dpToPx(20.0f);
            builder.setBottomMargin(AppUtils.dpToPx(20.0f));
            builder.build();
            View view = FloatWindow.get("AudioWindow").getView();
            User user = getUser();
            // The presenter is attached to the overlay's context with this window as view, so the
            // hang-up sync reports back through onHangupSynced.
            callSyncPresenter.attach(view.getContext(), this);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.avatar);
            Glide.with(imageView).load(user.avatar).into(imageView);
            view.setOnClickListener(new FloatingWindowClickListener(this));
            // With overlay permission already granted the window starts now; otherwise the
            // permission listener's onSuccess starts it later.
            if (app.util3.AppUtils.canDrawOverlays()) {
                startWindow(callback);
            }
            AppUtils.getAppContext();
        }
    }

    public static FloatingAudioWindow getInstance() {
        return INSTANCE;
    }

    public final String getFriendId() {
        if (callInfo == null) {
            return "";
        }
        return callInfo.getFriendId();
    }
}

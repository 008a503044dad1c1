/*
 * Abstract base activity for a one-to-one call screen. It binds its intent extras, marks the call
 * active in the signal center, listens for hang-up signals and tears the call down once. Exit goes
 * through exit, which reports the hang-up, signals the peer, unmutes the session and asks the
 * server to sync; onHangupSynced then finishes the activity. Call resources are released once,
 * from onPause when finishing or else from onDestroy, and an audio call keeps them while its
 * floating window shows. A view model feeds dial, exit, reset, counter and countdown changes to
 * observers.
 */
package com.brivotec.video.chat.ui.onevone;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.personal.conversation.ConversationBaseActivity;
import com.brivotec.chat.personal.conversation.ConversationFragment;
import com.brivotec.domain.ChatContact;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.chat.VideoChatFragment;
import com.brivotec.video.chat.ui.emoji.ChatEmojiDialog;
import com.brivotec.video.chat.ui.event.CallSyncPresenter;
import com.brivotec.video.chat.ui.newcomer.NewComerDisplayPresenter;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.brivotec.video.chat.ui.video.GenderReportPresenter;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.core.DataBinder;

import app.api.ImApi;
import app.common.Placeholder;
import app.live.network.NoopJsonCallback;
import app.analytics.events.CallEvents;
import app.analytics.events.CallLogEvents;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.util2.ToastUtils;
import app.chat2.StringIds;
import video.room.model.RoomTagModel;
import video.room.core.VideoRoomBase;
import video.room.core.VideoSupportChecker;
import video.room.core.VideoWindowHandle;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.VideoCallListener;
import app.video.chat.onevone.listeners.CallEndObserver;
import app.video.chat.onevone.listeners.CallStateViewModel;
import app.video.chat.onevone.listeners.ClickLogListener;
import app.video.chat.onevone.listeners.DialStateObserver;
import app.video.chat.onevone.listeners.ExitMessageObserver;
import app.video.chat.onevone.listeners.FloatingWindowObserver;
import app.video.chat.onevone.listeners.HangUpClickListener;
import app.video.chat.onevone.listeners.LogObserver;
import app.video.chat.onevone.listeners.MessageInputDialog;
import app.call.session.CallSession;
import app.call.timer.ExitListener;
import app.call.timer.WeakCountDownTimer;
import app.modules.videochat.chat.ui.onevone.state.ChatStateDelegate;
import app.emoji.send.EmojiItem;
import app.emoji.message.EmojiMessage;
import app.call.favorite.FavRemindDialog;
import app.videochat.gift.AskGiftListener;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.call.sync.CancelCallPresenter;
import app.recharge.ui.RechargeSingleton;
import app.videochat.timer.AskGiftTimerManager;
import app.videochat.timer.TimerTickTask;
import app.common.util.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public abstract class EmptyDialCallActivity extends ConversationBaseActivity implements
        VideoCallListener,
        ReportMvpView,
        GenderReportPresenter.GenderReportMvpView,
        ChatEmojiDialog.OnEmojiClickListener,
        AskGiftListener,
        CallSyncPresenter.CallSyncMvpView,
        NewComerDisplayPresenter.NewComerMvpView,
        VideoWindowHandle,
        ExitListener {

    public final static String TAG = "EmptyDialCallActivity";
    /**
     * Peer user bound from the intent. initView and several handlers read its id without a null
     * check, so it must be present before the view is built.
     */
    @Parcelable
    public User mFriend;
    @XParam
    public boolean isAudioCall;
    @XParam
    public int mCallPrice;
    @XParam
    public String mRoomId;
    @XParam
    public boolean isDialIn;

    /**
     * Reported as hangup_from_calling_time in the call-in hang-up event.
     */
    @XParam
    public long mRingTime;


    @XParam
    public boolean isRestoreCall = false;

    @XParam
    public boolean isOnWorkingState = false;

    public GenderReportPresenter genderPresenter = new GenderReportPresenter();
    public CancelCallPresenter hangupPresenter = new CancelCallPresenter();
    public CallSyncPresenter callSyncPresenter = new CallSyncPresenter();
    public GiftLoadingDialog loadingDialog;

    /**
     * reportHangup sets this, and so does exit, so a second exit or report does nothing.
     */
    public boolean isExited = false;
    /** Set when this user confirmed the hang-up (HangUpClickListener); the red packet dialog reads it as isHangupFirst. */
    public boolean hangUpBySelf;
    /**
     * Keeps the follow reminder to at most one showing per activity.
     */
    public boolean isFavRemindShown = false;
    public MessageInputDialog quitConfirmDialog;
    public boolean isCallConnected;

    public AskGiftTimerManager countDownManager;
    public CallSession callManager;
    /** Set by onFetchUserType; when true, hanging up first asks whether to report the gender (HangUpClickListener). */
    public boolean isPowerUser;
    /**
     * onNewIntent resets this to false. While it is false, onDestroy closes a floating window that
     * is still showing.
     */
    public boolean isFloatingWindowHandled = false;

    /**
     * Set by releaseCallResources, so onDestroy skips a second release after onPause already ran
     * one.
     */
    public boolean isActivityRemoved = false;

    /**
     * Synchronized together with the isExited check, so competing hang-up paths run the tear-down
     * once. It does nothing when already exited or finishing.
     */
    @Override
    public synchronized void exit(String hangupReason) {
        Log.d("VideoChatActivity", "3.debug: exit start " + hangupReason);
        if (!isExited && !isFinishing()) {
            // reportHangup must run before isExited is set here, because it returns early once the
            // flag is true; it sets the flag itself too.
            this.reportHangup(hangupReason);
            this.isExited = true;
            if (this.mFriend != null) {
                Log.d("VideoChatActivity", "4.debug: call friend hangUp " + hangupReason);
                SignalCenter.getInstance().hangUp(this.mFriend.id, "1v1");
            }

            // Before the server sync, the session is unmuted, the media engine's onResume is
            // called and the video support checker is turned off.
            if (callManager != null) {
                callManager.setMuted(false);
                VideoRoomBase mediaEngine = this.callManager.mediaEngine;
                if (mediaEngine != null) {
                    mediaEngine.onResume();
                }
                VideoSupportChecker.getInstance().enabled = false;
            }
            // The activity finishes only when this sync answers through onHangupSynced.
            this.callSyncPresenter.syncHangup(mRoomId, hangupReason);
        }
    }


    /**
     * Opens the score screen for non-worker users, passing the room, the peer's avatar and name,
     * and the call type. The request code is fixed at -1, so the plain startActivity branch is
     * taken, and launch failures are only printed.
     */
    @Override
    public void gotoScore() {
        if (!AppUtils.isCurrentUserWorker()) {
            IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
            builder.putString("mRoomId", mRoomId);
            builder.putString("mAvatar", mFriend.avatar);
            builder.putString("mUserName", mFriend.name);
            builder.putBoolean("isAudioCall", isAudioCall);
            builder.requestCode = -1;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            // The target is addressed by class name inside this app's package.
            intent.setComponent(new ComponentName(getPackageName(), "com.video.live.ui.chat.ScoreActivity"));
            try {
                if (-1 != requestCode) {
                    startActivityForResult(intent, requestCode);
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The call is marked active and the room entered before super.initView runs.
     */
    @Override
    public void initView() {
        SignalCenter.getInstance().setCallActive(true);
        SignalCenter.getInstance().enterRoom(mRoomId, mFriend.id);
        super.initView();
        this.genderPresenter.attach(this, this);
        this.callSyncPresenter.attach(this, this);
        // At screen start, a hang-up request with reason 998 is sent for this room, and its reply
        // is dropped through a no-op callback.
        ApiProvider api = this.callSyncPresenter.model;
        JSONObject object = new JSONObject();
        AppUtils.putJson(object, "video_room_id", mRoomId);
        AppUtils.putJson(object, "reason", 998);
        ((ImApi) api.getService()).hangup(ApiProvider.createBody(object))
                .enqueue(new JsonObjectParser<>(NoopJsonCallback.INSTANCE, net.valnelor.parse.JsonObjectParser.INSTANCE));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Each LiveData is observed with this activity as lifecycle owner, so the observers stop
        // receiving once it is destroyed.
        CallStateViewModel viewModel = app.util3.AppUtils.getViewModel(this, CallStateViewModel.class);
        viewModel.initializerData.observe(this, new DialStateObserver(this));
        viewModel.exitReason.observe(this, new ExitMessageObserver(this));
        viewModel.resetReason.observe(this, new CallEndObserver(this));
        viewModel.counter.observe(this, LogObserver.INSTANCE);
        viewModel.downCountData.observe(this, new FloatingWindowObserver(this));

        // The ask-gift countdown manager is adopted or created through the floating window
        // singleton.
        FloatingAudioWindow window = FloatingAudioWindow.getInstance();
        window.getChatInitializer();
        this.attachCountDownManager(window);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Class targetClass = this.getClass();
        if (Object.class != targetClass) {
            DataBinder.invokeBindDataMethod(this, targetClass);
        }
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        EventBus.getDefault().post(new Placeholder());
        super.onCreate(savedInstanceState);
    }

    /**
     * Resources are released here only when onPause did not already do it. Presenter and event-bus
     * registrations are then undone, and the bound data is released last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isActivityRemoved) {
            this.releaseCallResources();
        }
        Log.d(TAG, "Activity onDestroy");
        // A floating window still showing at destroy time is closed with reason
        // activity_error_state unless isFloatingWindowHandled is set.
        if (!isFloatingWindowHandled && FloatingAudioWindow.getInstance().isWindowShowing()) {
            FloatingAudioWindow.getInstance().exit("activity_error_state");
        }
        this.genderPresenter.detach();
        EventBus.getDefault().unregister(this);
        Class targetClass = this.getClass();
        if (Object.class != targetClass) {
            DataBinder.invokeReleaseDataMethod(this, targetClass);
        }
    }

    /**
     * A null user gives false. Otherwise user_type is compared ignoring case, so "POWER_USER" also
     * counts.
     */
    @Override
    public void onFetchUserType(User user) {
        this.isPowerUser = user == null ? false : "power_user".equalsIgnoreCase(AppUtils.getUserString(user, "user_type"));
    }


    /**
     * Logs the event and opens the recharge dialog activity, with a scene channel built from call,
     * video_1v1 and new_comer and the peer id as scene user. Request code -1 means startActivity
     * is used.
     */
    @Override
    public void onUserIsNewComer() {
        RoomEvents.trackEventWithExtras("show_new_comer_recharge_when_call", null);
        IntentBuilder builder = new IntentBuilder();
        builder.putString("mSceneChannel", AppUtils.joinWithBar("call", "video_1v1", "new_comer"));
        builder.putString("mSceneUserId", this.mFriend.id);
        builder.requestCode = -1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        intent.setComponent(new ComponentName(getPackageName(),
                "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        try {
            if (-1 != requestCode) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Answer, answer-reply, dial-in and refusal signals are ignored by this screen.
     */
    @Override
    public void onVideoCallAnswer(User friend, String roomId, JSONObject extra, int audioOrVideo) {
    }

    @Override
    public void onVideoCallAnswerReply(User friend, String roomId, JSONObject extra, int audioOrVideo) {
    }

    @Override
    public void onCallDialIn(User friend, String roomId, boolean videoEnable, int webCall) {
    }

    /**
     * There are two cases. A hang-up from the administrator id closes the call only when the
     * extra's room_id matches this room. A hang-up from the peer closes it unless the extra's page
     * is dial_out.
     */
    @Override
    public void onVideoCallHangUp(User friend, JSONObject extraJson) {
        if ("administrator".equals(friend.id)) {
            // Without extras the server hang-up cannot be matched to a room, so it is ignored.
            if (extraJson == null) {
                return;
            }
            String roomId = extraJson.optString("room_id");
            // A room id that does not match is logged and ignored, so a server hang-up for another
            // room does not end this call.
            if (!roomId.equals(mRoomId)) {
                CommonUtils.logBuilderError(CommonUtils.newStringBuilderTriple("Close room(", roomId, ") by server failed : current roomId="), mRoomId, "EmptyDialCallActivity");
                return;
            }

            // The recharge singleton is marked initialized and its pending count set to this
            // call's price before exiting.
            RechargeSingleton recharge = RechargeSingleton.getInstance();
            recharge.initialized = true;
            recharge.pendingCount = mCallPrice;

            Bundle bundle = new Bundle();
            bundle.putString("friend_id", mFriend.id);
            RoomEvents.trackEventWithExtras("close_video_by_admin", bundle);
            ToastUtils.showToast(getApplicationContext(), getString(StringIds.has_hang_up), Toast.LENGTH_SHORT);
            // The exit reason carries the server's reason text, so reason "timeout" gives "close
            // by server:timeout".
            exit("close by server:" + extraJson.optString("reason"));
        } else {
            // The page defaults to empty when there are no extras, so such a hang-up from the peer
            // ends the call.
            String page = "";
            if (extraJson != null) {
                page = extraJson.optString("page");
            }
            boolean notFromDialOut = !page.equals("dial_out");
            // Hang-ups from any user other than the peer are ignored.
            if (friend.id.equals(mFriend.id) && notFromDialOut) {
                ToastUtils.showToast(getApplicationContext(), getString(StringIds.has_hang_up), Toast.LENGTH_SHORT);
                exit("close by friend");
            }
        }
    }

    /**
     * Reports a hang-up once. It returns when already exited; otherwise it sends a hangup event
     * for the room, sets isExited, and logs an analytics event whose fields depend on dial
     * direction.
     */
    public void reportHangup(String hangupReason) {
        if (this.isExited) {
            return;
        }
        try {
            // Integer.parseInt throws on a non-numeric room id. The catch keeps that from skipping
            // the isExited update and the analytics event.
            this.hangupPresenter.callRepository.reportVideoCallEvent(Integer.parseInt(this.mRoomId), "hangup", hangupReason, "");
        } catch (Throwable err) {
            err.printStackTrace();
        }
        this.isExited = true;

        String reasonGroup = CallLogEvents.mapHangupReason(hangupReason);
        // Outgoing calls log user_calling_video_hangup. Incoming calls log
        // user_call_in_video_hangup and add the ring time.
        if (!isDialIn) {
            Bundle extras = CommonUtils.newBundleTwo("friend_id", mFriend.id, "call_id", this.mRoomId);
            extras.putString("reason", hangupReason);
            extras.putString("reason_group", reasonGroup);
            RoomEvents.trackEventWithExtras("user_calling_video_hangup", extras);
        } else {
            String friendId = mFriend.id;
            String roomId = this.mRoomId;
            long ringTime = this.mRingTime;
            Bundle extras = CommonUtils.newBundleWithString("friend_id", friendId);
            extras.putString("reason_group", reasonGroup);
            extras.putString("reason", hangupReason);
            extras.putString("call_id", roomId);
            extras.putLong("hangup_from_calling_time", ringTime);
            RoomEvents.trackEventWithExtras("user_call_in_video_hangup", extras);
        }
    }

    /**
     * isActivityRemoved is set first so onDestroy skips a second run. This window is also detached
     * from the media engine even when the rest is skipped.
     */
    public void releaseCallResources() {
        Log.d("VideoChatActivity", "debug: remove act");
        isActivityRemoved = true;
        if (callManager != null) {
            this.callManager.mediaEngine.windows.remove(this);
        }
        // An audio call that goes on in the floating window keeps its session and signal state;
        // only the window link is dropped.
        if (isAudioCall && FloatingAudioWindow.getInstance().isWindowShowing()) {
            return;
        }
        if (this.callManager != null) {
            this.callManager.setMuted(false);
            this.callManager.stop();
        }
        // Resetting the signal center and marking the call inactive undoes what initView set.
        SignalCenter.getInstance().reset();
        SignalCenter.getInstance().setCallActive(false);

        // The working-state delegate hears the call end only when the call began in working state.
        if (isOnWorkingState) {
            ChatStateDelegate.INSTANCE.onStateChanged();
        }
    }

    /**
     * Never shown when the peer is already followed.
     */
    public void showFavRemindDialog() {
        if (AppUtils.isFollowing(mFriend)) {
            return;
        }

        if (this.isFavRemindShown) {
            return;
        }
        this.isFavRemindShown = true;
        FavRemindDialog mFavDialog = new FavRemindDialog(this, this.mFriend, mRoomId);
        AppUtils.showDialog(mFavDialog);
    }

    /**
     * For an audio call whose floating window already holds a timer manager, that manager is
     * reused, and each WeakCountDownTimer entry's listener is re-pointed to this activity so those
     * timers report here instead of to their previous listener. Otherwise a new manager is
     * created, stopped, and given a fresh Timer whose tick task starts at once.
     */
    public void attachCountDownManager(FloatingAudioWindow window) {
        AskGiftTimerManager timerManager = window.getCountDownManager();
        if (timerManager != null && isAudioCall) {
            this.countDownManager = timerManager;
            List<AskGiftTimerManager.TimedEntry> entryList = timerManager.entries;
            if (!AppUtils.isEmptyCollection(entryList)) {
                for (AskGiftTimerManager.TimedEntry entry : entryList) {
                    if (entry instanceof WeakCountDownTimer) {
                        try {
                            WeakCountDownTimer timer = (WeakCountDownTimer) entry;
                            // The old weak reference is cleared before it is replaced. An entry
                            // that throws is printed and the loop moves on.
                            timer.listenerRef.clear();
                            timer.listenerRef = new WeakReference<>((ExitListener) this);
                        } catch (Throwable err) {
                            err.printStackTrace();
                        }
                    }
                }
            }
        } else {
            AskGiftTimerManager manager = new AskGiftTimerManager();
            this.countDownManager = manager;
            manager.stop();
            // start a fresh timer that ticks every 20 ms
            manager.timer = new Timer();
            TimerTickTask task = (TimerTickTask) (manager.timerTask = new TimerTickTask(manager));
            manager.timer.schedule(task, 0L, 20L);
        }
    }


    /**
     * Left to subclasses, as is destroyAll below.
     */
    @Override
    public abstract void justMinimize();

    @Override
    public abstract void destroyAll();


    /**
     * A successful report of the peer ends the call with reason report.
     */
    @Override
    public void onReportSuccessful(String userId) {
        this.exit("report");
    }

    public void dimissLoading() {
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }
    }

    /**
     * The cast is unchecked. A fragment of another type under this tag fails with
     * ClassCastException where the caller assigns the result, not here.
     */
    @Nullable
    public <F extends Fragment> F findFragment(String fTag) {
        FragmentManager fm = this.getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(fTag);
        return f == null ? null : (F) f;

    }

    /**
     * The RoomTagModel event is posted only on the first finish call, since isFinishing is true
     * after that.
     */
    @Override
    public void finish() {
        if (!this.isFinishing()) {
            EventBus.getDefault().post(new RoomTagModel());
        }

        super.finish();
    }

    /**
     * The conversation fragment is a VideoChatFragment given the dial direction and the room id.
     */
    @Override
    public ConversationFragment createFragment() {
        ConversationFragment fragment = new VideoChatFragment();
        ((VideoChatFragment) fragment).setDialIn(isDialIn);
        ((VideoChatFragment) fragment).setRoomId(mRoomId);
        return fragment;
    }

    /**
     * Needs a chat contact with a peer. It logs the request, signals the ask to that peer and
     * appends an ask-gift message to the local conversation.
     */
    @Override
    public void onAskGift(Gift gift) {
        ChatContact chatContact = this.chatContact;
        if (chatContact == null) {
            return;
        }
        User peer = chatContact.peer;
        if (peer != null) {
            CallEvents.logAskForGift(mRoomId, peer.id, gift.getId(), "video_1v1");
            SignalCenter.getInstance().sendAskGift(peer.id, gift);
            ConversationFragment fragment = this.conversationFragment;
            AskGiftMessage message = AskGiftMessage.create(gift, peer);
            fragment.appendMessage(message);
        }
    }

    public void onCallCleared() {
    }

    /**
     * Back closes an open quit dialog. Otherwise it asks for confirmation with reason "back press"
     * instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (quitConfirmDialog != null && quitConfirmDialog.isShowing()) {
            AppUtils.dismissDialog(quitConfirmDialog);
        } else {
            this.showQuitConfirm("back press");
        }
    }

    public ChatContact getChatContact() {
        return this.chatContact;
    }

    public ConversationFragment getPrivateChatFragment() {
        return this.conversationFragment;
    }

    /**
     * Yes hangs up through HangUpClickListener with the given reason, and Cancel goes to the
     * shared ClickLogListener.
     */
    public void showQuitConfirm(String hangupReason) {
        new AlertDialog.Builder(this).setTitle(StringIds.quit_video_chat_confirm)
                .setPositiveButton(StringIds.yes, new HangUpClickListener(this, hangupReason))
                .setNegativeButton(StringIds.cancel, ClickLogListener.instance).show();
    }

    /**
     * Scales the view around its centre from 1 to maxScale and back. Each half lasts 500 ms and
     * the animation plays 10001 times, about 5000 s in all; with maxScale 1.2 it goes 1.0 to 1.2
     * and back once per second.
     */
    public void pulseView(View view, float maxScale) {
        Animation animation = new ScaleAnimation(1, maxScale, 1, maxScale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(500);
        animation.setRepeatCount(10000);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public void sendTextMessage(String content) {
        this.conversationFragment.preSendTextMessage(content);
    }

    /**
     * Skipped while finishing. Any existing loading dialog is dismissed before a new one replaces
     * it.
     */
    public void showLoading() {
        if (this.isFinishing()) {
            return;
        }
        this.dimissLoading();
        this.loadingDialog = AppUtils.createLoadingDialog(this);
        AppUtils.showDialog(this.loadingDialog);

    }

    /**
     * Emoji go to mFriend's id, while onAskGift uses the chat contact's peer.
     */
    @Override
    public void onEmojiClick(EmojiItem item) {
        EmojiMessage message = EmojiMessage.create(item, mFriend.id);
        ConversationFragment fragment = this.conversationFragment;
        fragment.preSendPriMessage(message);
    }

    /**
     * End of the exit path: the server's sync result finishes the activity.
     */
    @Override
    public void onHangupSynced() {
        Log.d("VideoChatActivity", "6.debug: onHangupSynced finish");
        this.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isFloatingWindowHandled = false;
    }

    /**
     * The screen is kept on only while the activity is resumed, and onPause clears the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * When finishing, resources are released at pause time rather than waiting for onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.isFinishing()) {
            this.releaseCallResources();
        }
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * A busy peer is only logged, and the screen stays open.
     */
    @Override
    public void onVideoCallBusy(User friend) {
        CallLogEvents.logBusyWhenVideoCall(friend.id);
    }

    @Override
    public void onVideoCallRefused(User friend) {
    }
}

/*
 * Routes incoming signal messages from SignalCenter to the listener fields set on this controller.
 * Each constructor except the skipping one registers the instance with SignalCenter; reset clears
 * every listener and unregisters it. handle casts the event to a SignalMessage and passes it to
 * handleSignal. That method answers and forwards pings for any sender, drops signals from anyone
 * other than the current peer, and dispatches the remaining actions only while dialCallback is
 * set. An incoming "dial" or "dial_audio" goes through dialIn, which picks between the callback, a
 * notification or alert, and launching a dial-in screen through startDialInActivity.
 */
package app.videochat.signal;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.chat.message3.SignalMessage;
import app.util2.DeviceInfo;
import app.lifecycle.BackgroundTracker;
import d.a.n1.rom.RomConfig;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.chat.api2.MessageStore;
import app.observer.EventHandler;
import app.user.UserSession;
import app.videochat.R;
import chat.notification.CallNotifier;
import d.a.o1.a.y.alert.CallAlertManager;
import app.dial.sound.DialSoundPlayer;
import app.video.chat.onevone.listeners.ActivityHolder;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalController implements EventHandler {
    /**
     * Gates the action switch in handleSignal: while this is null, only read_reply, ping and
     * ping_response are acted on and everything else is ignored.
     */
    public VideoCallListener dialCallback;
    public ActivityHolder videoChatHolder;
    public UserMatchListener userEventListener;
    public PingListener pingListener;
    public InputStateListener chatEventListener;
    public FriendGameListener prilaTiaListener;
    public HostRemindListener hostRemindListener;
    /**
     * An empty string turns peer filtering off; a non-empty id makes handleSignal drop signals
     * from every other sender except "administrator".
     */
    public String peerUserId = "";

    /**
     * Unregisters from SignalCenter, so no further signals arrive here. The only calls to
     * addListener are in the constructors, so a reset instance stays silent unless it is
     * registered again from outside.
     */
    public void reset() {
        this.dialCallback = null;
        this.videoChatHolder = null;
        this.userEventListener = null;
        this.pingListener = null;
        this.chatEventListener = null;
        this.prilaTiaListener = null;
        this.hostRemindListener = null;

        this.peerUserId = "";

        SignalCenter.getInstance().removeListener(this);
    }

    public SignalController() {
        SignalCenter.getInstance().addListener(this);
    }

    /**
     * With skipRegister true the instance gets no signals from SignalCenter; handleSignal must
     * then be called directly.
     */
    public SignalController(boolean skipRegister) {
        if (!skipRegister) {
            SignalCenter.getInstance().addListener(this);
        }
    }

    /**
     * Any object other than a SignalMessage throws ClassCastException here. The return value is
     * always true, whatever handleSignal does.
     */
    @Override
    public boolean handle(Object object) {
        SignalMessage signalMessage = (SignalMessage) object;
        handleSignal(signalMessage);
        return true;
    }

    /**
     * Used only by the read_reply branch to load the messages exchanged with the signal's sender.
     */
    public MessageStore remindRequester = new MessageStore();

    /**
     * Returns true on every path. Both the signal's sender and its action must be non-null,
     * because sender.id and action.equals are dereferenced before any check.
     */
    public boolean handleSignal(SignalMessage signal) {
        String action = signal.getAction();
        User sender = signal.getSender();
        String senderId = sender.id;

        // message_time falls back to 0 when absent. It is passed as a string with the sender id
        // and the current user id, and the loaded result is delivered to a MessageListHandler for
        // this controller.
        if (action.equals("read_reply")) {
            JSONObject object = signal.getData();
            if (object != null) {
                long messageTime = object.optLong("message_time");
                User currentUser = UserSession.INSTANCE.getCurrentUser();
                remindRequester.loadMessage(signal.getSender().id, currentUser.id, String.valueOf(messageTime), new MessageListHandler(this));
            }
        }

        // Runs before the peer filter below, so any sender gets a reply even during a call with
        // someone else.
        if ("ping".equals(action)) {
            // answer the ping with our version and busy state
            SignalCenter signalCenter = SignalCenter.getInstance();
            JSONObject extra = signal.getData();
            User currentUser = UserSession.INSTANCE.getCurrentUser();
            JSONObject response = new JSONObject();
            // The reply carries this app's version code, echoes the incoming data back as
            // response_extra, and adds the current time and SignalCenter's callActive flag as
            // is_busy.
            AppUtils.putJson(response, "vcode", DeviceInfo.getVersionCode(AppUtils.getAppContext()));
            AppUtils.putJson(response, "response_extra", extra);
            AppUtils.putJson(response, "time_millis", System.currentTimeMillis());
            AppUtils.putJson(response, "is_busy", SignalCenter.getInstance().callActive);
            signalCenter.sendSignal(currentUser, senderId, "ping_response", response);
        }

        // Also runs before the peer filter, but it is dropped when no pingListener is set.
        if ("ping_response".equals(action) && this.pingListener != null) {
            this.pingListener.onPingResponse(senderId, signal.getData());
        }

        // Logging only; signals from "administrator" continue through the rest of the method like
        // any other.
        if ("administrator".equals(senderId)) {
            Log.d(SignalController.class.getSimpleName(), new StringBuilder().append("Signal by server ! sender: ").append(senderId).append(" data:").append(signal.getData() == null ? "{}" : signal.getData().toString()).toString());
        }

        // Peer filter example: with peerUserId "A", a signal from "B" returns here without
        // dispatch. If B's action is "answer", B is hung up with reason "system" first. A signal
        // from "A" or "administrator" passes on.
        if (!TextUtils.isEmpty(this.peerUserId)) {
            // A missing sender id cannot be matched against the peer, so the signal is dropped;
            // this also keeps senderId.equals below from running on null.
            if (senderId == null) {
                return true;
            }

            if (!senderId.equals(this.peerUserId) && !"administrator".equals(senderId)) {
                if (action.equals("answer")) {
                    SignalCenter.getInstance().hangUp(senderId, "system");
                }

                return true;
            }
        }

        // is going to dial-in or answer a video call
        if (this.dialCallback != null) {
            // Most cases return right away. Only "refuse" and "hangup" break out to the
            // notification cleanup after the switch, and unknown actions are consumed by the
            // default case.
            switch (action) {
                case "dial":
                    dialIn(signal, false);
                    return true;
                case "dial_audio":
                    this.dialIn(signal, true);
                    return true;
                case "busy":
                    this.dialCallback.onVideoCallBusy(sender);
                    return true;
                case "answer":
                    this.dialCallback.onVideoCallAnswer(sender, signal.getRoomId(), signal.getData(), signal.getVersion());
                    return true;
                case "answer_reply":
                    Log.e("SignalController", new StringBuilder().append("ANSWER_REPLY: ").append(this.dialCallback).toString());
                    this.dialCallback.onVideoCallAnswerReply(sender, signal.getRoomId(), signal.getData(), signal.getVersion());
                    return true;
                // Breaks instead of returning so that the pending call notification and alert are
                // cleared below.
                case "refuse":
                    this.dialCallback.onVideoCallRefused(sender);
                    break;
                case "hangup":
                    this.dialCallback.onVideoCallHangUp(sender, signal.getData());
                    break;
                // Needs videoChatHolder to be set. A gift is shown only when its sender matches
                // the friend of the open 1v1 chat activity; otherwise it is silently consumed.
                case "send_gift":
                    if (this.videoChatHolder != null) {
                        JSONObject giftObject = signal.getData();
                        VideoChat1v1Activity activity = videoChatHolder.activity;
                        // only show gifts coming from the user in this chat
                        if (sender.id.equals(activity.mFriend.id)) {
                            Gift gift = AppUtils.parseGift(giftObject);
                            activity.callStatusObserver.showGiftAnimation(gift);
                        }
                    }
                    return true;
                case "like":
                    if (this.userEventListener != null) {
                        this.userEventListener.onUserLike(sender, signal.getData());
                    }
                    return true;
                case "match":
                    if (this.userEventListener != null) {
                        this.userEventListener.onUserMatch(sender, signal.getData());
                    }
                    return true;
                case "friend_load_sexy_game":
                    if (this.prilaTiaListener != null) {
                        this.prilaTiaListener.onReceiveLoadCmd(sender);
                    }
                    return true;
                case "start_sexy_game":
                    if (this.prilaTiaListener != null) {
                        // Data must be non-null here; missing keys default to an empty string or
                        // false through optString and optBoolean.
                        JSONObject data = signal.getData();
                        String position = data.optString("position");
                        String gameAction = data.optString("action");
                        String gameId = data.optString("gameId");
                        boolean iAmLeft = data.optBoolean("i_am_left");
                        boolean isMyGame = data.optBoolean("is_my_game");
                        this.prilaTiaListener.onFriendStartSexGame(sender, gameId, gameAction, position, isMyGame, iAmLeft);
                    }
                    return true;
                case "sync_sexy_game_state":
                    if (this.prilaTiaListener != null) {
                        this.prilaTiaListener.onReceiveFriendState(sender);
                    }
                    return true;
                case "input_state":
                    if (this.chatEventListener != null) {
                        this.chatEventListener.onInputStateChange(sender, signal.getData());
                    }
                    return true;
                case "withdraw":
                    if (this.chatEventListener != null) {
                        this.chatEventListener.onMessageWithDraw(sender, signal.getData());
                    }
                    return true;
                case "host_task_remind":
                    if (this.hostRemindListener != null) {
                        this.hostRemindListener.showHostRemind(signal.getSender(), signal.getData());
                    }
                    return true;
                default:
                    return true;
            }

            // Reached only after "refuse" or "hangup". It cancels the notification for this
            // signal, drops any signal saved as pending by dialIn, and hides the call alert.
            CallNotifier.getInstance().cancelCallNotification(signal);
            CallNotifier.getInstance().pendingSignal = null;
            CallAlertManager.getInstance().hideCallAlert();

        }

        return true;
    }

    /**
     * Decision example: if SignalCenter reports isInForegroundScreenOn, only the callback is told.
     * Otherwise, with the app in the background, a non-worker user gets a notification only, while
     * a worker gets a notification, alert or sound and the main screen is launched. With the app
     * in the foreground, the dial-in screen is started first and then the callback is told.
     */
    public final void dialIn(SignalMessage mgr, boolean isAudio) {
        if (SignalCenter.getInstance().isInForegroundScreenOn()) {
            this.dialCallback.onCallDialIn(mgr.getSender(), mgr.getRoomId(), isAudio, mgr.getVersion());
        } else {
            Context context = AppUtils.getAppContext();
            // For the background case dialCallback is not notified at all; the call is surfaced
            // only through the notification, alert or launched activity.
            if (!BackgroundTracker.getInstance().isForeground) {
                if (!AppUtils.isCurrentUserWorker()) {
                    CallNotifier.getInstance().showCallNotification(mgr);
                } else {
                    // MIUI ROMs and xiaomi devices skip the overlay alert; they get a notification
                    // plus the dial sound instead.
                    if (!RomConfig.instance.getRomName().equals("MIUI") && !"xiaomi".equals(Build.BRAND)) {
                        // Any SDK above 23 takes this branch even with overlay permission.
                        // Example: API 23 with overlay permission shows only the alert, and the
                        // signal is kept as pendingSignal until a refuse or hangup clears it.
                        if (Build.VERSION.SDK_INT > 23 || !CallAlertManager.hasOverlayPermission(context)) {
                            CallNotifier.getInstance().showCallNotification(mgr);
                            CallAlertManager.getInstance().showCallAlert(mgr.getSender());
                        } else {
                            CallAlertManager.getInstance().showCallAlert(mgr.getSender());
                            CallNotifier.getInstance().pendingSignal = mgr;
                        }
                    } else {
                        CallNotifier.getInstance().showCallNotification(mgr);
                        DialSoundPlayer.getInstance().play(R.raw.dial_sound);
                    }

                    Map<String, ExtraValue> extras = new HashMap<>();
                    Intent intent = new Intent();
                    if (extras.size() > 0) {
                        for (String key : extras.keySet()) {
                            ExtraValue extraValue = extras.get(key);
                            if (extraValue != null) {
                                ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                                if (codec != null) {
                                    codec.put(intent, key, extraValue.value);
                                }
                            }
                        }
                    }


                    // The target is named by class string, so it must exist in this package.
                    intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.main.MainActivity"));

                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity
                    // from a non-Activity context.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    // A failed launch is only printed; the notification or alert shown above still
                    // stands.
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The dial-in screen is launched before dialCallback hears about the call.
                this.startDialInActivity(mgr, isAudio);
                this.dialCallback.onCallDialIn(mgr.getSender(), mgr.getRoomId(), isAudio, mgr.getVersion());
            }
        }
    }


    /**
     * Does nothing without a sender (only an error is logged) or with an empty room id. A positive
     * assignment id selects a different dial-in activity and also logs an analytics event; both
     * branches put the same extras into the intent.
     */
    public void startDialInActivity(SignalMessage mgr, boolean isAudio) {
        if (mgr.getSender() != null) {
            User user = mgr.getSender();
            String roomId = mgr.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                return;
            }

            if (mgr.getAssignmentId() > 0) {
                // 构建跳转参数
                IntentBuilder intentBuilder = new IntentBuilder();
                intentBuilder.putParcelable("mUser", user);
                intentBuilder.putString("mRoomId", roomId);
                intentBuilder.putInt("mCallPrice", mgr.getCallPrice());
                intentBuilder.putInt("mSignalVersion", mgr.getVersion());
                intentBuilder.putString("mDisplayVideoUrl", mgr.getDisplayVideoUrl());
                intentBuilder.putInt("mDisplayVideoDuration", mgr.getDisplayDuration());
                intentBuilder.putBoolean("isAudioCall", isAudio);
                Context context = AppUtils.getAppContext();
                // requestCode is read back after build(). startActivityForResult is used only if
                // it is no longer -1 and the app context is an Activity; otherwise a plain
                // startActivity is used.
                intentBuilder.requestCode = -1;
                Intent intent = intentBuilder.build();
                int requestCode = intentBuilder.requestCode;
                intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.dial.AlaskaDialInActivity"));

                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 添加分析
                int assignmentId = mgr.getAssignmentId();
                Bundle bundle = new Bundle();
                bundle.putString("chatroom_id", "");
                bundle.putInt("assignment_id", assignmentId);
                RoomEvents.trackRoomEvent("show_call_invite", bundle);
            } else {
                // 构建跳转参数
                IntentBuilder intentBuilder = new IntentBuilder();
                intentBuilder.putParcelable("mUser", user);
                intentBuilder.putString("mRoomId", roomId);
                intentBuilder.putInt("mCallPrice", mgr.getCallPrice());
                intentBuilder.putInt("mSignalVersion", mgr.getVersion());
                intentBuilder.putString("mDisplayVideoUrl", mgr.getDisplayVideoUrl());
                intentBuilder.putInt("mDisplayVideoDuration", mgr.getDisplayDuration());
                intentBuilder.putBoolean("isAudioCall", isAudio);
                Context context = AppUtils.getAppContext();
                intentBuilder.requestCode = -1;
                Intent intent = intentBuilder.build();
                int requestCode = intentBuilder.requestCode;
                // Same extras and launch rules as the assignment branch, but no analytics event is
                // sent for ordinary calls.
                intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.video.chat.ui.dial.activity.dialin.DialInActivity"));

                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.e("", "### showDialInFragment error !");
        }
    }

    /**
     * A null user or empty id leaves the current peer unchanged, so this cannot switch filtering
     * off; only reset clears peerUserId.
     */
    public void setPeerUser(User user) {
        if (user != null && !TextUtils.isEmpty(user.id)) {
            this.peerUserId = user.id;
        }
    }
}

package app.match.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.IntentBuilder;
import app.parser.AppUtils;
import app.videochat.signal.SignalCenter;
import app.videochat.signal.SignalController;
import app.videochat.signal.VideoCallListener;
import com.brivotec.user.domain.User;
import video.room.model.RoomInviteInfo;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class CallSignalManager implements VideoCallListener {
    /**
     * 单例
     */
    public static volatile CallSignalManager instance = null;

    /**
     * 获取单例
     *
     * @return CallSignalManager
     */
    public static CallSignalManager getInstance() {
        // Lazily creates one shared instance. The second check inside the lock stops two threads
        // that both saw null from each creating one.
        if (instance == null) {
            synchronized (CallSignalManager.class) {
                if (instance == null) {
                    instance = new CallSignalManager();
                }
            }
        }
        return instance;
    }

    public SignalController callManager;

    /**
     * The field starts null, so every construction makes a fresh controller and registers this as
     * its dial callback.
     */
    public CallSignalManager() {
        if (null == callManager) {
            callManager = new SignalController();
        }
        callManager.dialCallback = this;
    }

    /**
     * Opens the dial-in screen only while the app is in the foreground with the screen on;
     * otherwise the incoming call is not shown here. The call is set to auto-connect.
     */
    @Override
    public void onCallDialIn(User user, String roomId, boolean isAudioCall, int signalVersion) {

        if (SignalCenter.getInstance().isInForegroundScreenOn()) {

            IntentBuilder builder = new IntentBuilder();
            builder.putObject("mUser", user);
            builder.putString("mRoomId", roomId);
            builder.putBoolean("isAutoConnect", true);
            builder.putObject("mUser", user);
            builder.putInt("mSignalVersion", signalVersion);
            builder.putBoolean("isAudioCall", isAudioCall);
            Context context = AppUtils.getAppContext();
            // With requestCode -1 the screen is always started with startActivity, never for a
            // result.
            builder.requestCode = -1;
            Intent intent = builder.buildIntent();
            int requestCode = builder.requestCode;

            String activity = "com.brivotec.video.chat.ui.dial.activity.dialin.DialInActivity";
            intent.setComponent(new ComponentName(context.getPackageName(), activity));
            // When the context is not an Activity, NEW_TASK is required to start an activity from
            // it.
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
    }

    /**
     * Refused, busy, answer and hang-up signals are not handled here.
     */
    @Override
    public void onVideoCallRefused(User user) {

    }

    @Override
    public void onVideoCallBusy(User user) {

    }

    /**
     * The answer reply is wrapped with its room info and signal version and passed on as one
     * object.
     */
    @Override
    public void onVideoCallAnswerReply(User user, String roomId, JSONObject roomInfoJsonObj, int signalVersion) {

        RoomInviteInfo roomInviteInfo = new RoomInviteInfo(user, roomId, roomInfoJsonObj, signalVersion);

        EventBus.getDefault().post(roomInviteInfo);
    }

    @Override
    public void onVideoCallAnswer(User user, String roomId, JSONObject roomInfoJsonObj, int signalVersion) {

    }

    @Override
    public void onVideoCallHangUp(User user, JSONObject objJsonObject) {

    }
}

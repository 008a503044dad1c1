/*
 * Call listener whose video-call, recharge and exit callbacks all have empty bodies, so subclasses
 * override only the ones they need. It also hands out two media listeners: a log listener whose
 * progress and start callbacks post exit tasks to the main thread, and a state listener proxy. The
 * exit tasks call back into this instance's exit(), so they have an effect only through an
 * override of it.
 */
package app.modules.videochat.chat.ui.onevone.floating;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.user.domain.User;

import app.agora.video.ChannelCallbackProxy;
import app.agora.video.StateListenerProxy;
import video.room.core.FaceDetectCallback;
import video.room.core.VideoEventListener;
import app.videochat.signal.VideoCallListener;
import app.call.timer.ExitListener;
import app.call.timer.RechargeTimer;

import org.json.JSONObject;

/**
 * 语音通话&视频通话的监听器
 */
public class DefaultCallListener implements VideoCallListener, RechargeTimer.RechargeListener, ExitListener {

    /**
     * Handler on the main looper, shared with the log listener so that exit tasks run on the main
     * thread rather than on the thread that delivered the callback.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onVideoCallAnswer(User user, String friendId, JSONObject array, int callType) {

    }

    @Override
    public void onVideoCallAnswerReply(User user, String friendId, JSONObject array, int callType) {

    }

    @Override
    public void onVideoCallHangUp(User user, JSONObject data) {

    }

    @Override
    public void onVideoCallBusy(User user) {

    }

    @Override
    public void onVideoCallRefused(User user) {

    }

    @Override
    public void onCallDialIn(User user, String callId, boolean sender, int callType) {

    }

    @Override
    public void fetchUserRechargeStatus() {

    }

    @Override
    public void queryCoinAsset() {
    }

    @Override
    public void exit(String reason) {

    }



    /**
     * Returns a new proxy on each call; every proxy posts tasks bound to this listener instance.
     */
    public VideoEventListener getLogListener() {
        return  new ChannelCallbackProxy() {
            @Override
            public void onProgress(int rtt) {
                // Any progress report posts an SDK-error exit; the rtt value is never inspected.
                DefaultCallListener.this.mainHandler.post(new SdkErrorExitTask(DefaultCallListener.this));
            }

            @Override
            public void onStart(int flag, int event) {
                // Any start callback posts an offline exit, whatever the flag and event values
                // are.
                DefaultCallListener.this.mainHandler.post(new OfflineExitTask(DefaultCallListener.this));
            }
        };
    }

    /**
     * A new proxy on each call; nothing from this listener is passed to it.
     */
    public FaceDetectCallback getStateListener() {
        return new StateListenerProxy();
    }
}

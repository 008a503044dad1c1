/*
 * Chooses and starts the media engine for one call, keeps the call id and the other party, and
 * forwards reset and minimise requests to that engine. start must run first. Until it does,
 * mediaEngine is null, so stop and setMuted do nothing, and currentUser is null, so first-frame
 * reporting is skipped. Enter-room reports go through the session's own CallStats repository.
 */
package app.call.session;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;

import app.agora.video.AudioChatEngine;
import app.agora.video.BaseVideoEngine;
import app.agora.video.VideoChatEngine;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.res.Prefs;
import d.a.o1.a.config.LiveChatConfig;
import d.a.o1.a.livestream.LiveRoomController;
import app.videochat.livestream.ZegoAudioController;
import video.room.core.VideoRoomBase;
import video.room.core.VideoSdkRemoteConfig;
import video.room.core.VideoSupportChecker;

import java.util.Objects;

import org.json.JSONObject;

public class CallSession {
    /**
     * Empty until start assigns it. FirstVideoDecodedListener reports it as call_id.
     */
    public String callId = "";
    public CallStats stats = new CallStats();
    public VideoRoomBase mediaEngine;
    /**
     * Holds the otherUser passed to start, not the local user. Its id is what gets reported as
     * friend_id.
     */
    public User currentUser;

    public void start(boolean videoMuted, String callId, User otherUser,
                      ViewGroup localVideoPanel, ViewGroup remoteVideoPanel) {

        this.callId = callId;
        this.currentUser = otherUser;
        VideoSupportChecker.getInstance();
        VideoRoomBase sdkInstance;
        VideoSdkRemoteConfig videoSdkConfig = VideoSdkRemoteConfig.INSTANCE;
        // sdkName, when set, takes precedence over the "video_sdk" config value
        String sdk = !TextUtils.isEmpty(videoSdkConfig.sdkName) ? videoSdkConfig.sdkName
                : videoSdkConfig.getString("video_sdk", "agora");
        // Any value other than "zego", including the "agora" default, takes the else branches
        // below. For example, video not muted on an unsupported device for a worker logs the
        // beautify event and falls back to BaseVideoEngine.
        if (TextUtils.equals(sdk, "zego")) {
            if (videoMuted) {
                sdkInstance = new ZegoAudioController();
            } else {
                // The event is logged only for workers on unsupported devices. The controller is
                // still built, with the support flag passed in.
                if (!VideoSupportChecker.isSupported() && AppUtils.isCurrentUserWorker()) {
                    CallEvents.logWorkerNotSupportBeautify(LiveChatConfig.INSTANCE.isFaceUnityEnabled(), Prefs.getDefault().getBoolean(Prefs.BEAUTIFY_LOCAL_ENABLE, true), VideoSupportChecker.checkGlEs2());
                }
                sdkInstance = new LiveRoomController(VideoSupportChecker.isSupported());
            }
        } else if (videoMuted) {
            sdkInstance = new AudioChatEngine("YOUR_AGORA_APP_ID");
        } else if (VideoSupportChecker.isSupported()) {
            sdkInstance = new VideoChatEngine("YOUR_AGORA_APP_ID");
        } else {
            if (AppUtils.isCurrentUserWorker()) {
                CallEvents.logWorkerNotSupportBeautify(LiveChatConfig.INSTANCE.isFaceUnityEnabled(), Prefs.getDefault().getBoolean(Prefs.BEAUTIFY_LOCAL_ENABLE, true), VideoSupportChecker.checkGlEs2());
            }
            sdkInstance = new BaseVideoEngine("YOUR_AGORA_APP_ID");
        }

        this.mediaEngine = sdkInstance;
        // roomInfo is set before init is called, and the CallParams carries a back-reference to
        // this session.
        sdkInstance.roomInfo = new CallParams(this, callId, otherUser, localVideoPanel, remoteVideoPanel);
        sdkInstance.init(AppUtils.getAppContext());
    }

    /**
     * Packs room_id, user_id and friend_id into one JSON string for the "enterRoomSuccess" report.
     * The ids are used as given, not taken from currentUser.
     */
    public void reportEnterRoom(String roomId, String currentUserId, String otherId) {
        CallStats callStats = stats;
        Objects.requireNonNull(callStats);
        JSONObject param = new JSONObject();
        AppUtils.putJsonSafely(param, "room_id", roomId);
        AppUtils.putJsonSafely(param, "user_id", currentUserId);
        AppUtils.putJsonSafely(param, "friend_id", otherId);
        callStats.stats.reportTencentCall("enterRoomSuccess", param.toString(), "ok");
    }

    /**
     * Resets the engine but keeps the reference, so a later setMuted still reaches the same
     * engine.
     */
    public void stop() {
        VideoRoomBase mediaEngine = this.mediaEngine;
        if (mediaEngine != null) {
            mediaEngine.reset();
        }
    }

    /**
     * Forwards the flag unchanged to setMinimized. Does nothing before start.
     */
    public void setMuted(boolean audioOnly) {
        VideoRoomBase mediaEngine = this.mediaEngine;
        if (mediaEngine != null) {
            mediaEngine.setMinimized(audioOnly);
        }
    }
}

/*
 * Wraps one ZegoLiveRoom engine and tracks the remote streams it plays. initSdk must succeed
 * first, because only then is an EventHandler created and registered for each callback kind.
 * Streams enter playingStreams through LoginCompletionListener after a successful login, or
 * through a stream-added update. They leave on a stream removal or a disconnect, and
 * playStateErrors tracks play failures for the same ids. roomId limits stream and disconnect
 * callbacks to one room, and publishStreamId, set by startPublishing, limits publish callbacks to
 * the current stream.
 */
package d.a.o1.a.livestream.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zego.zegoavkit2.entities.ZegoStreamRelayCDNInfo;
import com.zego.zegoavkit2.error.ZegoError;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAVEngineCallback;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoAudioRouteCallback;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherExCallback;
import com.zego.zegoliveroom.callback.IZegoNetTypeCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPlayStats;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.HashMap;

public class ZegoRoomManager {

    /**
     * One object answers every engine callback interface. Most handlers ignore their events, and
     * those that act change only the outer manager's maps.
     */
    public class EventHandler implements IZegoRoomCallback,
            IZegoLivePublisherCallback, IZegoLivePublisherExCallback,
            IZegoLivePlayerCallback2, IZegoLiveEventCallback,
            IZegoDeviceEventCallback, IZegoAudioRecordCallback2, IZegoAVEngineCallback, IZegoIMCallback, IZegoAudioRouteCallback, IZegoNetTypeCallback {

        @Override
        public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> streamInfo) {
            if (!TextUtils.equals(publishStreamId, streamId)) {
                return;
            }
        }

        @Override
        public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality streamQuality) {
            if (TextUtils.equals(publishStreamId, streamID)) {
            }
        }

        /**
         * Capture size and first-frame events are accepted and ignored.
         */
        @Override public void onCaptureVideoSizeChangedTo(int i, int i1) {}
        @Override public void onCaptureVideoFirstFrame() {}
        @Override public void onCaptureAudioFirstFrame() {}

        @Override
        public void onPlayStateUpdate(int stateCode, String streamId) {
            // Only streams in playingStreams are considered. A state of 0 and the login,
            // missing-stream, forbidden and denied errors each remove any recorded error, so the
            // map keeps only streams whose latest state was some other failure.
            if (playingStreams.containsKey(streamId)) {
                StreamEntry stream = playingStreams.get(streamId);
                if (stateCode == 0) {
                    if (playStateErrors.containsKey(streamId)) {
                        playStateErrors.remove(streamId);
                    }
                } else if (!ZegoError.isNotLoginError(stateCode) &&
                        !ZegoError.isPlayStreamNotExistError(stateCode) &&
                        !ZegoError.isPlayForbidError(stateCode) &&
                        !ZegoError.isPlayDeniedError(stateCode)) {
                    // marks streams whose error is not a login, missing-stream, forbidden or denied error
                    playStateErrors.put(streamId, true);
                } else {
                    if (playStateErrors.containsKey(streamId)) {
                        playStateErrors.remove(streamId);
                    }
                }
            }
        }

        @Override public void onPlayQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
            if (playingStreams.containsKey(s)) {
            }
        }
        /**
         * Play stats, join-live, remote first-frame, camera, mic, CDN relay and video size events
         * are ignored.
         */
        @Override public void onPlayStatsUpdate(ZegoPlayStats streamStats) {}
        @Override public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {}
        @Override public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {}
        @Override public void onJoinLiveRequest(int i, String s, String s1, String s2) {}
        @Override public void onRecvRemoteAudioFirstFrame(String s) {}
        @Override public void onRecvRemoteVideoFirstFrame(String s) {}
        @Override public void onRenderRemoteVideoFirstFrame(String s) {}
        @Override public void onRemoteCameraStatusUpdate(String s, int i, int i1) {}
        @Override public void onRemoteMicStatusUpdate(String s, int i, int i1) {}
        @Override public void onRelayCDNStateUpdate(ZegoStreamRelayCDNInfo[] infos, String s) {}
        @Override public void onVideoSizeChangedTo(String s, int i, int i1) {}

        @Override
        public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String s) {

        }

        /**
         * User list updates and room, custom and big-room messages are ignored.
         */
        @Override public void onUserUpdate(ZegoUserState[] zegoUserStates, int i, String s) {}

        @Override
        public void onUpdateOnlineCount(String s, int i) {

        }

        @Override public void onRecvRoomMessage(String s, ZegoRoomMessage[] zegoRoomMessages) {}
        @Override public void onRecvCustomCommand(String s, String s1, String s2, String s3) {}
        @Override public void onRecvBigRoomMessage(String s, ZegoBigRoomMessage[] zegoBigRoomMessages) {}

        @Override
        public void onStreamUpdated(int type, final ZegoStreamInfo[] streamInfos, String roomId) {
            // Updates whose room differs from roomId are dropped.
            if (!TextUtils.equals(roomId, ZegoRoomManager.this.roomId)) {
                return;
            }

            // 2001: streams were added
            if (type == 2001) {
                // Added streams take the same path as login results, so ids already being played
                // are not started again.
                startPlayingStreams(streamInfos, false);
            } else {
                // Any other update type is treated as removal: a stream is stopped and untracked
                // only if it was being played, and its error mark is dropped either way.
                for (ZegoStreamInfo streamInfo : streamInfos) {
                    String streamId = streamInfo.streamID;
                    if (playingStreams.containsKey(streamId)) {
                        liveRoom.stopPlayingStream(streamId);
                        playingStreams.remove(streamId);
                    }

                    if (playStateErrors.containsKey(streamId)) {
                        playStateErrors.remove(streamId);
                    }
                }
            }
        }

        @Override public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {}

        @Override
        public void onDisconnect(int errorCode, String roomId) {
            if (!TextUtils.equals(roomId, ZegoRoomManager.this.roomId)) {
                return;
            }

            // A disconnect from the current room forgets all played streams and errors without
            // calling stopPlayingStream on any of them.
            playingStreams.clear();
            playStateErrors.clear();
        }

        @Override public void onKickOut(int i, String s, String s1){
            if (!TextUtils.equals(s, ZegoRoomManager.this.roomId)) {
                return;
            }
        }
        @Override public void onTempBroken(int i, String s) {}
        @Override public void onReconnect(int i, String s) {}
        @Override public void onTokenWillExpired(String s, int i) {}
        @Override public void onDeviceError(String s, int i) {}
        @Override public void onLiveEvent(int i, HashMap<String, String> hashMap) {}
        @Override public void onAudioRecordCallback(byte[] bytes, int i, int i1, int i2, int i3) {}

        @Override
        public void onNetworkQuality(String userID, int upstreamQuality, int downstreamQuality) {

        }
        @Override public void onAVEngineStop() {}
        @Override public void onAVEngineStart() {}
        @Override public void onAudioRouteChange(int i) {}
        @Override public void onNetTypeChange(int i) {}
    }

    /**
     * Static, so all managers share it; it goes into every publish stream id, and String.format
     * writes "null" there if it was never set.
     */
    public static String streamPrefix;

    /**
     * Created with the manager, but callbacks are attached only by a successful initSdk.
     */
    public ZegoLiveRoom liveRoom = new ZegoLiveRoom();
    /**
     * LoginCompletionListener posts login results through this handler, so callbacks run on the
     * main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public String roomId;
    public String publishStreamId;
    public EventHandler eventHandler;

    /**
     * Keyed by stream id. An entry means startPlayingStream was called for that id and has not
     * since been undone by a removal or a disconnect.
     */
    public HashMap<String, StreamEntry> playingStreams = new HashMap<>();
    /**
     * When true, a successful login plays every returned stream whatever the channel limit.
     */
    public boolean skipChannelCheck = false;

    /**
     * Plays each stream whose id is not tracked yet, so an id repeated in one array or across
     * calls starts playback only once; each stream is played with a null view.
     */
    public final void startPlayingStreams(ZegoStreamInfo[] streamInfos, boolean isCurrentStream) {
        for (ZegoStreamInfo streamInfo : streamInfos) {
            String streamId = streamInfo.streamID;
            StreamEntry stream = new StreamEntry(
                    streamId,
                    streamInfo.userID,
                    streamInfo.userName,
                    streamInfo.extraInfo,
                    streamInfo.streamNID);

            if (!playingStreams.containsKey(streamId)) {
                playingStreams.put(streamId, stream);
                liveRoom.startPlayingStream(streamId, null);
            }
        }
    }

    /**
     * Stream ids whose last play state was a failure outside the login, missing-stream, forbidden
     * and denied classes; the only value ever stored is true.
     */
    public HashMap<String, Boolean> playStateErrors = new HashMap<>();

    /**
     * Builds the stream id from streamPrefix and the current time in whole seconds. For example,
     * prefix "ab" at 5,000,999 ms gives "s-ab-5000" with the title "publish-s-ab-5000", so two
     * calls in the same second produce the same id.
     */
    public final boolean startPublishing() {
        long millis = System.currentTimeMillis();
        long seconds = millis / 1000;
        publishStreamId = String.format("s-%s-%d", streamPrefix, seconds);
        String publishTitle = String.format("publish-%s", publishStreamId);
        // Camera capture is switched off before the stream starts, and the engine's publish result
        // is returned as is.
        liveRoom.enableCamera(false);
        return liveRoom.startPublishing(publishStreamId, publishTitle, 0);
    }

    public boolean setSpeakerEnabled(boolean value) {
        return liveRoom.enableSpeaker(value);
    }

    /**
     * Handlers are registered only when initSDK reports success; on failure eventHandler keeps its
     * previous value and false is returned.
     */
    public boolean initSdk(long appId, byte[] signKey, Context context) {
        final boolean success = liveRoom.initSDK(appId, signKey, context);
        if (success) {
            // Each successful call creates a new handler and registers it for all eleven callback
            // interfaces it implements.
            this.eventHandler = new EventHandler();
            liveRoom.setZegoRoomCallback(eventHandler);
            liveRoom.setZegoLiveEventCallback(eventHandler);
            liveRoom.setZegoDeviceEventCallback(eventHandler);
            liveRoom.setZegoLivePlayerCallback(eventHandler);
            liveRoom.setZegoLivePublisherCallback(eventHandler);
            liveRoom.setZegoLivePublisherExCallback(eventHandler);
            liveRoom.setZegoAudioRecordCallback(eventHandler);
            liveRoom.setZegoAVEngineCallback(eventHandler);
            liveRoom.setZegoIMCallback(eventHandler);
            liveRoom.setZegoAudioRouteCallback(eventHandler);
            liveRoom.setZegoNetTypeCallback(eventHandler);
        }
        return success;
    }
}

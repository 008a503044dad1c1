/*
 * Runs an Agora RTC session for a one-to-one room: init creates the RtcEngine with eventHandler
 * and calls the subclass hook configureEngine, attachViews places the local preview and joins the
 * channel, and SDK callbacks then drive the remote view and call teardown. The handler forwards
 * events to the inherited eventListener and playerView, and posts view work (ChannelLeaveTask,
 * FirstRemoteFrameTask, JoinSuccessTask) to mainHandler so it runs on the main looper. remoteUid,
 * set by setStreamId, decides which user leaving ends the call. init must run before attachViews,
 * setupLocalView or setupRemoteView, since those use rtcEngine without a null check.
 */
package app.agora.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import app.common.util.CommonUtils;
import app.user.UserSession;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import video.room.core.FaceDetectCallback;
import video.room.core.VideoEventListener;
import video.room.core.VideoRoomBase;
import video.room.core.VideoWindowHandle;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public abstract class AgoraEngine extends VideoRoomBase {
    public final String appId;
    public Context appContext;
    public RtcEngine     rtcEngine;
    public VideoEncoderConfiguration encoderConfig;
    /**
     * SDK callbacks; each reads eventListener and playerView at call time, so clearing those
     * fields in reset silences later events.
     */
    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        public void onError(int err) {
            super.onError(err);
            CommonUtils.logError("### ago error : ", err, "AgoraVideoChat");
            // Errors 17 and 18 are only logged; any other code is reported through onProgress, the
            // channel is left and the call is torn down on the main looper.
            if (err != 17 && err != 18) {
                if (eventListener != null) {
                    eventListener.onProgress(err);
                }

                if (AgoraEngine.this.rtcEngine != null) {
                    AgoraEngine.this.rtcEngine.leaveChannel();
                }
                // Posted rather than run inline because the task removes views and hangs up.
                AgoraEngine.this.mainHandler.post(new ChannelLeaveTask(AgoraEngine.this));
            }
        }

        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            VideoEventListener listener = AgoraEngine.this.eventListener;
            if (listener != null) {
                // A remote user joining reaches the listener as onStop(uid, elapsed).
                listener.onStop(uid, elapsed);
            }
        }

        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // The posted task only logs the uid; the listener gets channel, uid and elapsed
            // through onError.
            AgoraEngine.this.mainHandler.post(new JoinSuccessTask(uid));
            VideoEventListener listener = AgoraEngine.this.eventListener;
            if (listener != null) {
                listener.onError(channel, uid, elapsed);
            }
        }

        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            super.onFirstLocalVideoFrame(width, height, elapsed);
            // The first local frame starts face-detect callbacks on playerView.
            FaceDetectCallback faceDetectCallback = AgoraEngine.this.playerView;
            if (faceDetectCallback != null) {
                faceDetectCallback.onDetectStart();
            }
        }

        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            VideoEventListener listener = AgoraEngine.this.eventListener;
            if (listener != null) {
                // The first remote frame's size reaches the listener as onLayout(uid, width,
                // height, elapsed).
                listener.onLayout(uid, width, height, elapsed);
            }
        }

        public void onUserOffline(int uid, int reason) {
            // The mask prints the uid as an unsigned 32-bit value, e.g. -1 logs as 4294967295.
            Log.e("AgoraVideoChat", "### User offline, uid: " + (((long) uid) & 4294967295L));
            // Only the tracked remoteUid going offline ends the call and reaches the listener (as
            // onStart); any other uid is just recorded as a video_guest_offline analytics event.
            if (AgoraEngine.this.remoteUid == uid) {
                AgoraEngine.this.mainHandler.post(new ChannelLeaveTask(AgoraEngine.this));
                VideoEventListener listener = AgoraEngine.this.eventListener;
                if (listener != null) {
                    listener.onStart(uid, reason);
                }
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("uid", uid);
            RoomEvents.trackEventWithExtras("video_guest_offline", bundle);
        }

        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            // Only state 1 builds the remote renderer, via a task on the main looper.
            if (state == 1) {
                AgoraEngine.this.mainHandler.post(new FirstRemoteFrameTask(AgoraEngine.this, uid));
            }
        }
    };
    /**
     * Remote renderer created by setupRemoteView and always added to remoteContainer.
     */
    public View          remoteView;
    public ViewGroup remoteContainer;
    /**
     * Bound to the main looper; BaseVideoEngine.reset empties its queue.
     */
    public final Handler         mainHandler;
    public TextureView localView;
    /**
     * Peer whose departure ends the call; stays 0 until setStreamId parses a value.
     */
    public int           remoteUid;
    /**
     * Created once per engine and registered again on every join.
     */
    public AudioFrameObserver audioObserver;

    public AgoraEngine(String appId, VideoEncoderConfiguration videoEncoderConfiguration) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.audioObserver = new AudioFrameObserver();
        this.appId = appId;
        this.encoderConfig = videoEncoderConfiguration;
    }

    @Override
    public void attachViews(ViewGroup localView, ViewGroup remoteView, String roomName) {
        // Does nothing unless both containers are given and roomName is non-empty.
        if (remoteView != null && localView != null && !TextUtils.isEmpty(roomName)) {
            this.remoteContainer = remoteView;
            int configuredUid = getConfiguredUid();
            setupLocalView(localView, configuredUid);
            this.rtcEngine.registerAudioFrameObserver(this.audioObserver);
            // Leaving first means each call starts from no channel, so calling attachViews again
            // switches rooms.
            this.rtcEngine.leaveChannel();
            // Joins with a null token and the same uid that was bound to the local canvas.
            this.rtcEngine.joinChannel(null, roomName, "Extra Optional Data", configuredUid);
        }
    }

    public abstract void configureEngine();

    @Override
    public void destroyAllWindows() {
        // Each window is destroyed on its own; one throwing does not stop the rest.
        if (!AppUtils.isEmptyCollection(this.windows)) {
            for (VideoWindowHandle destroyAll : this.windows) {
                try {
                    destroyAll.destroyAll();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    @Override
    public Bitmap getSnapshot() {
        View view = this.remoteView;
        // Only an AgoraTextureView remote view can be read back; anything else gives null.
        if (view == null || !(view instanceof AgoraTextureView)) {
            return null;
        }
        // Captures at a quarter of the view size with integer division, e.g. a 720x1280 view gives
        // a 180x320 bitmap.
        return ((AgoraTextureView) view).getBitmap(view.getWidth() / 4, this.remoteView.getHeight() / 4);
    }

    public int getConfiguredUid() {
        try {
            // Any failure, such as no current user or a non-numeric id, falls back to uid 0.
            return Integer.parseInt(UserSession.INSTANCE.getCurrentUser().id);
        } catch (Throwable th) {
            th.printStackTrace();
            return 0;
        }
    }

    @Override
    public void init(Context context) {
        // Keeps the application context so the engine and views hold no activity.
        this.appContext = context.getApplicationContext();
        try {
            this.rtcEngine = RtcEngine.create(this.appContext, this.appId, this.eventHandler);
            configureEngine();
        } catch (Exception e) {
            Log.e("AgoraVideoChat", Log.getStackTraceString(e));
            // A create or configure failure is fatal: the trace is logged and rethrown, and
            // enterRoom is never reached.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        enterRoom();
    }

    @Override
    public void onResume() {
        // Resuming leaves any joined channel whenever an engine exists.
        if (this.rtcEngine != null) {
            RtcEngine rtcEngine = this.rtcEngine;
            rtcEngine.leaveChannel();
        }
    }

    public void removeRemoteView() {
        View view = this.remoteView;
        if (view != null) {
            // remoteView is only set while remoteContainer is non-null, so this removal always has
            // a container.
            this.remoteContainer.removeView(view);
        }
        this.remoteView = null;
    }

    @Override
    public void setMuted(boolean enabled) {
        if (this.rtcEngine != null) {
            BeautyOptions beautyOptions = new BeautyOptions(2, 1.0f, 1.0f, 0.6f);
            // enabled switches the SDK beauty effect on or off with fixed options.
            this.rtcEngine.setBeautyEffectOptions(enabled, beautyOptions);
        }
    }

    @Override
    public void setStreamId(String streamId) {
        try {
            // A non-numeric streamId leaves the previous remoteUid in place.
            this.remoteUid = Integer.parseInt(streamId);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void takeSnapshot(String filePath) {
        // The local preview is saved to the file filePath on the main thread.
        this.mainHandler.post(new SnapshotTask(this, filePath));
    }

    /**
     * Replaces any earlier preview so the container holds one local view, bound to uid.
     */
    public void setupLocalView(ViewGroup viewGroup, int uid) {
        TextureView textureView = this.localView;
        if (textureView != null) {
            viewGroup.removeView(textureView);
        }
        TextureView CreateTextureView = RtcEngine.CreateTextureView(this.appContext);
        this.localView = CreateTextureView;
        viewGroup.addView(CreateTextureView);
        this.rtcEngine.setupLocalVideo(new VideoCanvas(this.localView, 1, uid));
    }

    public void setupRemoteView(int uid) {
        // No-op until attachViews has stored a container.
        if (this.remoteContainer == null) {
            return;
        }
        // Dropping the old view first keeps at most one remote renderer in the container.
        removeRemoteView();
        AgoraTextureView createTextureView = new AgoraTextureView(this.appContext);
        this.remoteView = createTextureView;
        this.remoteContainer.addView(createTextureView);
        ((AgoraTextureView) this.remoteView).setBufferType(MediaIO.BufferType.BYTE_ARRAY);
        ((AgoraTextureView) this.remoteView).setPixelFormat(MediaIO.PixelFormat.I420);
        // Frames for uid arrive in this view as I420 byte buffers, which getSnapshot can later
        // read back.
        this.rtcEngine.setRemoteVideoRenderer(uid, (AgoraTextureView) this.remoteView);
    }
}

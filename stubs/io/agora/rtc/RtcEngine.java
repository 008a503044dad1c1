// Stand-in for the Agora RTC SDK (io.agora.rtc), a native vendor SDK (the served 3.4.0 does not fit the
// 2.x-era code). Written from the app's callers; runs without the native engine: no media leaves the device.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Random;

/**
 * One RTC engine per process ({@link #create} / {@link #destroy}). Without the native engine and
 * server it takes the settings it is given without using them, answers a join with onJoinChannelSuccess (no other
 * user ever joins), and plays audio-mixing files locally through a MediaPlayer, reporting
 * onAudioMixingFinished. Every call returns 0 (success) or a negative error code.
 */
public class RtcEngine {

    private static final int ERR_FAILED = -1;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_READY = -3;
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid;
    private MediaPlayer mixer;
    private int mixerVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Creates the process's engine (replacing a previous one) for app {@code appId}. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance != null) {
            instance.release();
        }
        instance = new RtcEngine(handler);
        return instance;
    }

    /** Ends the process's engine, stopping its audio mixing. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.release();
            instance = null;
        }
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    private void release() {
        stopAudioMixing();
        channel = null;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return role != 1 && role != 2 ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setParameters(String parameters) {
        return parameters == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setLogFile(String filePath) {
        return filePath == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return config == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setVideoSource(IVideoSource source) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setRemoteVideoRenderer(int uid, AgoraTextureView renderer) {
        return renderer == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    /**
     * Joins {@code channelName} as {@code uid} (0: a random id is picked) and reports
     * onJoinChannelSuccess; -2 for an empty channel name.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        this.channel = channelName;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        final String joined = channelName;
        final int joinedUid = this.uid;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (handler != null && joined.equals(channel)) {
                    handler.onJoinChannelSuccess(joined, joinedUid, 0);
                }
            }
        });
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /**
     * Plays {@code filePath} (a path or URL) {@code cycle} times (-1: forever) and reports
     * onAudioMixingFinished when it ends.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, final int cycle) {
        stopAudioMixing();
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setLooping(cycle < 0);
            float volume = mixerVolume / 100f;
            player.setVolume(volume, volume);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                private int played = 1;

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (cycle > played) {
                        played++;
                        mp.seekTo(0);
                        mp.start();
                        return;
                    }
                    if (mixer == mp) {
                        stopAudioMixing();
                    }
                    if (handler != null) {
                        handler.onAudioMixingFinished();
                    }
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            player.release();
            return ERR_FAILED;
        }
        mixer = player;
        return 0;
    }

    public int stopAudioMixing() {
        if (mixer != null) {
            MediaPlayer player = mixer;
            mixer = null;
            player.release();
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixer == null) {
            return ERR_NOT_READY;
        }
        try {
            mixer.pause();
        } catch (IllegalStateException e) {
            return ERR_NOT_READY;
        }
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixer == null) {
            return ERR_NOT_READY;
        }
        try {
            mixer.start();
        } catch (IllegalStateException e) {
            return ERR_NOT_READY;
        }
        return 0;
    }

    /** Volume 0..100 of the mixing file. */
    public int adjustAudioMixingVolume(int volume) {
        mixerVolume = Math.max(0, Math.min(100, volume));
        if (mixer != null) {
            float v = mixerVolume / 100f;
            mixer.setVolume(v, v);
        }
        return 0;
    }

    /** Position in ms of the mixing file, or a negative error. */
    public int getAudioMixingCurrentPosition() {
        if (mixer == null) {
            return ERR_NOT_READY;
        }
        try {
            return mixer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return ERR_NOT_READY;
        }
    }

    public int setAudioMixingPosition(int pos) {
        if (mixer == null) {
            return ERR_NOT_READY;
        }
        try {
            mixer.seekTo(pos);
        } catch (IllegalStateException e) {
            return ERR_NOT_READY;
        }
        return 0;
    }
}

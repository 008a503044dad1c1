// Stand-in for the Zego LiveRoom SDK (com.zego.*), a native vendor SDK never on a registry. Written from
// the app's callers; runs without the native engine and server: no media leaves the device.
package com.zego.zegoliveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.zego.zegoavkit2.error.ZegoError;
import com.zego.zegoliveroom.callback.IZegoAVEngineCallback;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoAudioRouteCallback;
import com.zego.zegoliveroom.callback.IZegoDeviceEventCallback;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherExCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoNetTypeCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A live room session: init, room login, publishing one stream and playing others. Without the
 * native engine and server: init and login succeed (the room holds no other streams), publishing
 * reports state 0, and playing a stream this process does not publish reports "stream not exist".
 * Callbacks run on the main thread.
 */
public class ZegoLiveRoom {

    private static final String TAG = "ZegoLiveRoom";
    private static final int MAX_PLAY_CHANNEL_COUNT = 12;
    /** Streams published by any room of this process. */
    private static final Set<String> PUBLISHED = new HashSet<>();
    private static String userID;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private String roomID;
    private String publishStreamID;
    private final Set<String> playing = new HashSet<>();
    private View previewView;
    private boolean previewing;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback2 playerCallback;
    private IZegoAVEngineCallback engineCallback;

    public static void setTestEnv(boolean useTestEnv) {
    }

    public static void setAudioDeviceMode(int mode) {
    }

    public static void setConfig(String config) {
    }

    /** Sets the user every room logs in as; false for an empty id. */
    public static boolean setUser(String id, String name) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        userID = id;
        return true;
    }

    public static int getMaxPlayChannelCount() {
        return MAX_PLAY_CHANNEL_COUNT;
    }

    /** Writes a formatted line to the log. */
    public static void _logPrint(int level, String format, Object... args) {
        Log.println(level <= 0 ? Log.INFO : Log.WARN, TAG, args.length == 0 ? format : String.format(format, args));
    }

    public boolean initSDK(long appID, byte[] signKey, Context context) {
        initialized = signKey != null && context != null;
        if (initialized && engineCallback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (engineCallback != null) {
                        engineCallback.onAVEngineStart();
                    }
                }
            });
        }
        return initialized;
    }

    public boolean initSDK(long appID, byte[] signKey, final IZegoInitSDKCompletionCallback callback) {
        initialized = signKey != null;
        final int code = initialized ? 0 : -1;
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitSDK(code);
                }
            });
        }
        return initialized;
    }

    public boolean unInitSDK() {
        logoutRoom();
        initialized = false;
        if (engineCallback != null) {
            engineCallback.onAVEngineStop();
        }
        return true;
    }

    /** Logs into {@code roomID} as {@code role} (1 anchor, 2 audience); false before init. */
    public boolean loginRoom(final String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialized || roomID == null || roomID.isEmpty() || userID == null) {
            return false;
        }
        this.roomID = roomID;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
                }
            }
        });
        return true;
    }

    public boolean logoutRoom() {
        stopPublishing();
        for (String stream : playing.toArray(new String[0])) {
            stopPlayingStream(stream);
        }
        roomID = null;
        return true;
    }

    /** Publishes {@code streamID}; false when not in a room. */
    public boolean startPublishing(final String streamID, String title, int flag) {
        if (roomID == null || streamID == null || streamID.isEmpty()) {
            return false;
        }
        stopPublishing();
        publishStreamID = streamID;
        synchronized (PUBLISHED) {
            PUBLISHED.add(streamID);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (publisherCallback != null && streamID.equals(publishStreamID)) {
                    publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
                }
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        if (publishStreamID != null) {
            synchronized (PUBLISHED) {
                PUBLISHED.remove(publishStreamID);
            }
            publishStreamID = null;
        }
        return true;
    }

    /** Plays {@code streamID} into {@code view}; the play state is reported to the player callback. */
    public boolean startPlayingStream(final String streamID, View view) {
        if (streamID == null || streamID.isEmpty()) {
            return false;
        }
        final int state;
        if (roomID == null) {
            state = ZegoError.NOT_LOGIN;
        } else {
            synchronized (PUBLISHED) {
                state = PUBLISHED.contains(streamID) ? 0 : ZegoError.PLAY_STREAM_NOT_EXIST;
            }
        }
        if (state == 0) {
            playing.add(streamID);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null) {
                    playerCallback.onPlayStateUpdate(state, streamID);
                }
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playing.remove(streamID);
    }

    public boolean setPreviewView(View view) {
        this.previewView = view;
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean startPreview() {
        previewing = previewView != null;
        return previewing;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        return true;
    }

    public boolean enableAGC(boolean enable) {
        return true;
    }

    public boolean enableTrafficControl(int properties, boolean enable) {
        return true;
    }

    public void setLatencyMode(int mode) {
    }

    /** The room has no other users or streams, so the room callback is never told anything. */
    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        this.publisherCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherExCallback(IZegoLivePublisherExCallback callback) {
        return true;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback2 callback) {
        this.playerCallback = callback;
        return true;
    }

    public boolean setZegoLiveEventCallback(IZegoLiveEventCallback callback) {
        return true;
    }

    public boolean setZegoDeviceEventCallback(IZegoDeviceEventCallback callback) {
        return true;
    }

    public boolean setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
        return true;
    }

    public boolean setZegoAVEngineCallback(IZegoAVEngineCallback callback) {
        this.engineCallback = callback;
        return true;
    }

    public boolean setZegoIMCallback(IZegoIMCallback callback) {
        return true;
    }

    public boolean setZegoAudioRouteCallback(IZegoAudioRouteCallback callback) {
        return true;
    }

    public boolean setZegoNetTypeCallback(IZegoNetTypeCallback callback) {
        return true;
    }
}

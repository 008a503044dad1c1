package d.a.o1.a.livestream;

import android.app.Application;
import android.view.TextureView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

/**
 * The Zego engine of 1v1 calls: one ZegoLiveRoom for the process, its init state, and the room
 * listener (the current LiveRoomController) that hears logins, users joining or leaving, publish
 * results and errors. Remote streams are played into the views the listener creates for them.
 */
public final class LiveRoomSdk {

    /** Zego stream-update type of added streams (any other type removes them). */
    public static final int STREAM_ADDED = 2001;

    /** Where initSDK stands. */
    public enum InitState {
        WaitInitState, InitSuccessState, InitFailState
    }

    /** Told when initSDK finished (0: success). */
    public interface InitCallback {
        void onInitSDK(int errorCode);
    }

    /** Room events of the engine. */
    public interface RoomListener {
        void onLoginRoomSuccess();

        void onLoginRoomFailed(int error);

        void onUserJoin(ZegoStreamInfo streamInfo);

        void onUserLeave(ZegoStreamInfo streamInfo);

        /** A view to play the new stream in. */
        TextureView createRenderViewByStreamAdd(ZegoStreamInfo streamInfo);

        void onCaptureVideoFirstFrame();

        void onPublishSuccess();

        void onPublishFailed(int error);

        void onError(int error);
    }

    /** Login result: on success every stream already in the room is joined and played. */
    public static final class LoginCallback implements IZegoLoginCompletionCallback {
        public final RoomListener listener;

        public LoginCallback(RoomListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
            if (listener == null) {
                return;
            }
            if (errorCode != 0) {
                listener.onLoginRoomFailed(errorCode);
                return;
            }
            listener.onLoginRoomSuccess();
            LiveRoomSdk.getInstance().playStreams(streamList);
        }
    }

    private static LiveRoomSdk instance;

    public ZegoLiveRoom liveRoom = new ZegoLiveRoom();
    public InitState state = InitState.WaitInitState;
    public RoomListener listener;
    public Application application;

    private LiveRoomSdk() {
    }

    public static synchronized LiveRoomSdk getInstance() {
        if (instance == null) {
            instance = new LiveRoomSdk();
        }
        return instance;
    }

    /**
     * Sets the signed-in user the engine logs in as; the log path, library path and log size are
     * kept by the native engine only.
     */
    public void initUser(String userId, String userName, String logPath, String soFullPath, long logFileSize,
                         Application application) {
        this.application = application;
        ZegoLiveRoom.setUser(userId, userName);
    }

    /** Called once initSDK succeeded: routes room and publisher events to the listener. */
    public void registerCallbacks() {
        if (liveRoom == null) {
            return;
        }
        liveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
                if (listener != null) {
                    listener.onError(reason);
                }
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
                if (type == STREAM_ADDED) {
                    playStreams(streamList);
                    return;
                }
                if (streamList == null) {
                    return;
                }
                for (ZegoStreamInfo info : streamList) {
                    if (liveRoom != null) {
                        liveRoom.stopPlayingStream(info.streamID);
                    }
                    if (listener != null) {
                        listener.onUserLeave(info);
                    }
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {
            }

            @Override
            public void onNetworkQuality(String userID, int upstreamQuality, int downstreamQuality) {
            }

            @Override
            public void onTokenWillExpired(String roomID, int remainTimeInSecond) {
            }
        });
        liveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
                if (listener == null) {
                    return;
                }
                if (stateCode == 0) {
                    listener.onPublishSuccess();
                } else {
                    listener.onPublishFailed(stateCode);
                }
            }

            @Override
            public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int width, int height) {
            }

            @Override
            public void onCaptureVideoFirstFrame() {
                if (listener != null) {
                    listener.onCaptureVideoFirstFrame();
                }
            }

            @Override
            public void onCaptureAudioFirstFrame() {
            }
        });
    }

    /** Each stream's user joins, and the stream plays in the view the listener makes for it. */
    public void playStreams(ZegoStreamInfo[] streamList) {
        if (streamList == null || listener == null) {
            return;
        }
        for (ZegoStreamInfo info : streamList) {
            listener.onUserJoin(info);
            TextureView view = listener.createRenderViewByStreamAdd(info);
            if (state == InitState.InitSuccessState && liveRoom != null) {
                liveRoom.startPlayingStream(info.streamID, view);
            }
        }
    }
}

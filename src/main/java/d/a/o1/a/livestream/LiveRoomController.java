/*
 * Binds a video room screen to the shared LiveRoomSdk engine and turns the engine's room callbacks
 * into eventListener calls. init registers the signed-in user once per process, optionally
 * installs the filter factory, makes this controller the SDK listener and starts engine init,
 * whose callback calls onSdkInitialized and so enterRoom. attachViews then shows a local preview,
 * logs in and publishes under the user's id. Login, preview, publish and stop calls are gated on
 * InitSuccessState, while logout only needs a room object to exist. streamInfos is filled as
 * render views are created and emptied by stopAllStreams, and exits and snapshots run on the main
 * thread through mainHandler.
 */
package d.a.o1.a.livestream;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;
import com.zego.zegoavkit2.videofilter.ZegoExternalVideoFilter;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import app.analytics.events.RoomEvents;
import app.parser.ContextUtils;
import app.user.BaseUserManager;
import app.user.UserSession;
import app.chat2.AppHolder;
import video.room.blur.FaceBlurDetector;
import video.room.core.VideoRoomBase;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Becomes the SDK listener in init; onPrepare clears that registration only if this controller
 * still holds it.
 */
public class LiveRoomController extends VideoRoomBase implements LiveRoomSdk.RoomListener {

    public TextureView previewView;
    public TextureView remoteView;
    public ViewGroup previewContainer;
    public ViewGroup remoteContainer;
    /**
     * Fixed at construction; when true, every init installs a new FilterFactory before engine init
     * starts.
     */
    public final boolean enableFilter;
    /**
     * Streams that got a render view while both containers were set; stopAllStreams reads their
     * ids to stop playback and then clears the list.
     */
    public final List<ZegoStreamInfo> streamInfos;
    /**
     * Starts as the application context and is replaced by the context passed to init; every
     * TextureView here is created from it.
     */
    public Context appContext;
    /**
     * Snapshot and exit work is posted here so it runs on the main thread; onPrepare drops
     * anything still pending.
     */
    public final Handler mainHandler;

    public LiveRoomController(boolean enableFilter) {
        this.enableFilter = enableFilter;
        this.streamInfos = new ArrayList<>();
        this.appContext = ContextUtils.getAppContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void init(Context context) {
        appContext = context;

        // The user is registered with the SDK at most once per process, because AppHolder.ready is
        // set only after initUser runs. When there is no application, no session or no signed-in
        // user, the step is skipped and a later init call tries again.
        if (!AppHolder.ready && (AppHolder.application != null)) {
            BaseUserManager userSession = UserSession.INSTANCE;
            User user = userSession == null ? null : userSession.getCurrentUser();

            if (user != null) {
                LiveRoomSdk.getInstance()
                        .initUser(user.id, user.name, null, null, 10L * 1024 * 1024, AppHolder.application);
                AppHolder.ready = true;
            }
        }

        if (enableFilter) {
            ZegoExternalVideoFilter.setVideoFilterFactory(new FilterFactory(appContext), 0);
        }

        // attachViews builds its login callback from sdk.listener, so the listener has to be set
        // before the room is entered.
        LiveRoomSdk.getInstance().listener = this;
        LiveRoomSdk.InitCallback initCallback = new LiveRoomSdk.InitCallback() {
            @Override
            public void onInitSDK(int errorCode) {
                LiveRoomController.this.onSdkInitialized();
            }
        };
        LiveRoomSdk sdk = LiveRoomSdk.getInstance();
        // Created on demand, because onPrepare uninitializes the room and sets it to null.
        if (sdk.liveRoom == null) {
            sdk.liveRoom = new ZegoLiveRoom();
        }
        // When the engine is already initialized, initSDK is not called, so this init call never
        // reaches onSdkInitialized.
        if (sdk.state != LiveRoomSdk.InitState.InitSuccessState) {
            ZegoLiveRoom.setTestEnv(false);
            sdk.liveRoom.initSDK(0L /* placeholder for the Zego app id */, SdkKeyData.data,
                    new InitSdkCallback(sdk, initCallback));
        }
    }

    /**
     * Parses the current user's id as an int. No session, no user, a null id or a non-numeric id
     * all give 0; for example "42" gives 42 and "abc" gives 0.
     */
    public final int getUserIdInt() {
        BaseUserManager userSession = UserSession.INSTANCE;
        User user = userSession == null ? null : userSession.getCurrentUser();
        String sUserId = user == null ? "" : user.id;
        Integer userId = sUserId == null ? null : StringsKt.toIntOrNull(sUserId);
        return userId == null ? 0  : userId;
    }

    /**
     * Returns the current user's id string, or "" when there is no session, user or id.
     * attachViews also uses it as the publish stream id.
     */
    public final String getUserId() {
        BaseUserManager userSession = UserSession.INSTANCE;
        User user = userSession == null ? null : userSession.getCurrentUser();
        String sUserId = user == null ? "" : user.id;
        return sUserId == null ? "" : sUserId;
    }

    @Override
    public void onPrepare() {
        FaceBlurDetector.getInstance().release();
        stopAllStreams();

        LiveRoomSdk sdk = LiveRoomSdk.getInstance();
        if (sdk.state == LiveRoomSdk.InitState.InitSuccessState) {
            LiveRoomSdk.getInstance().liveRoom.stopPublishing();
        }

        ZegoLiveRoom loggedInRoom = sdk.liveRoom;
        if (loggedInRoom != null) {
            loggedInRoom.setZegoRoomCallback(null);
            sdk.liveRoom.logoutRoom();
        }

        ZegoLiveRoom publishingRoom = sdk.liveRoom;
        if (publishingRoom != null) {
            publishingRoom.setZegoRoomCallback(null);
            sdk.liveRoom.setZegoLivePublisherCallback(null);
        }

        ZegoLiveRoom initializedRoom = sdk.liveRoom;
        if (initializedRoom != null) {
            // The state is reset before unInitSDK and before the room is set to null, so any later
            // state check skips calls on the room.
            sdk.state = LiveRoomSdk.InitState.WaitInitState;
            initializedRoom.unInitSDK();
            sdk.liveRoom = null;
        }

        // Drops snapshot and exit work that has been posted but has not run yet.
        mainHandler.removeCallbacksAndMessages(null);

        if (sdk.listener == this) {
            sdk.listener = null;
        }
    }

    @Override
    public void onResume() {
        String message = "exitRoom ====== " + minimized;

        // While the room is minimized the streams keep running; otherwise resuming stops them all.
        if (!minimized) {
            stopAllStreams();
        }
    }

    public final void stopAllStreams() {
        // The ids are copied and the list is cleared before any engine call, so the list ends
        // empty even when the engine is not initialized.
        List<String> streamIds = new ArrayList<>(streamInfos.size());

        for (ZegoStreamInfo streamInfo : streamInfos) {
            streamIds.add(streamInfo.streamID);
        }
        streamInfos.clear();

        // The state is re-read before each call, so a state change partway through skips the
        // remaining calls.
        LiveRoomSdk.InitState ready = LiveRoomSdk.InitState.InitSuccessState;
        if (LiveRoomSdk.getInstance().state == ready) {
            LiveRoomSdk.getInstance().liveRoom.stopPublishing();
        }

        if (LiveRoomSdk.getInstance().state == ready) {
            LiveRoomSdk.getInstance().liveRoom.stopPreview();
        }

        for (String streamId : streamIds) {
            if (LiveRoomSdk.getInstance().state == ready) {
                LiveRoomSdk.getInstance().liveRoom.stopPlayingStream(streamId);
            }
        }

        LiveRoomSdk sdk = LiveRoomSdk.getInstance();
        ZegoLiveRoom liveRoom = sdk.liveRoom;
        // Logout depends only on a room object existing, not on the init state; the room callback
        // is removed first.
        if (liveRoom != null) {
            liveRoom.setZegoRoomCallback(null);
            sdk.liveRoom.logoutRoom();
        }
    }

    @Override
    public void attachViews(ViewGroup previewContainer, ViewGroup remoteContainer, String roomId) {
        String message = "enterRoom ====== " + previewContainer + " " + remoteContainer + " " + roomId;

        // Nothing happens unless both containers and a non-empty room id are given.
        if ((remoteContainer == null) || (previewContainer == null) || TextUtils.isEmpty(roomId)) {
            return;
        }

        this.remoteContainer = remoteContainer;

        this.previewContainer = previewContainer;
        // Each call makes a new preview view and makes it the only child of the preview container.
        this.previewView = new TextureView(appContext);
        if (this.previewView != null) {
            this.previewView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        if (this.previewContainer != null) {
            this.previewContainer.removeAllViews();
        }

        if (this.previewContainer != null) {
            this.previewContainer.addView(this.previewView);
        }

        LiveRoomSdk sdk = LiveRoomSdk.getInstance();
        TextureView previewView = this.previewView;
        String streamId = getUserId();
        LiveRoomSdk.InitState ready = LiveRoomSdk.InitState.InitSuccessState;
        // If the engine is not initialized yet, the views are still attached but there is no
        // login, preview or publish.
        if (sdk.state == ready) {
            // The login callback wraps whatever sdk.listener is now, which is this controller once
            // init has run.
            sdk.liveRoom.loginRoom(roomId, 1, new LiveRoomSdk.LoginCallback(sdk.listener));

            if (LiveRoomSdk.getInstance().state == ready) {
                LiveRoomSdk.getInstance().liveRoom.setPreviewViewMode(1);
            }

            if (LiveRoomSdk.getInstance().state == ready) {
                ZegoLiveRoom liveRoom = LiveRoomSdk.getInstance().liveRoom;
                liveRoom.setPreviewView(previewView);
                liveRoom.startPreview();
            }

            LiveRoomSdk publisher = LiveRoomSdk.getInstance();
            // For example, user id "42" publishes stream "42" with the title "42-title", and an
            // empty user id gives stream "" with the title "-title".
            String title = streamId + "-title";
            if (publisher.state == ready) {
                LiveRoomSdk.getInstance().liveRoom.startPublishing(streamId, title, 0);
            }
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
    }

    @Override
    public void takeSnapshot(String filePath) {
        // Posted so callers on any thread take the picture on the main thread.
        mainHandler.post(new RoomNameRunnable(filePath, this));
    }

    @Override
    public Bitmap getSnapshot() {
        // Returns null until a render view has been created for a stream from another user.
        if (remoteView == null) {
            return null;
        }

        int width = remoteView.getWidth();
        int height = remoteView.getHeight();
        // Scaled to a quarter of each side, rounding down; for example, a 720x1280 view gives a
        // 180x320 bitmap.
        return remoteView.getBitmap(width / 4, height / 4);
    }

    @Override
    public void onCaptureVideoFirstFrame() {
        // Calls onDetectStart on the player view when the first captured frame arrives, if there
        // is a player view.
        if (this.playerView != null) {
            this.playerView.onDetectStart();
        }
    }

    @Override
    public void onError(int error) {
        String message = "onError === " + error;

        // The error code goes to onProgress, and then leaving the room is posted to the main
        // thread.
        if (eventListener != null) {
            eventListener.onProgress(error);
        }

        notifyRoomExit();
    }

    @Override
    public void onLoginRoomSuccess() {
        // Success is reported through eventListener.onError with the id string, its int form (0 if
        // not numeric) and 0.
        int userId = getUserIdInt();
        String userName = getUserId();

        if (eventListener != null) {
            eventListener.onError(userName, userId, 0);
        }
    }

    @Override
    public void onLoginRoomFailed(int error) {
        String message = "onLoginRoomFailed === " + error;

        if (eventListener != null) {
            // Same path as onError: the code goes to onProgress and then leaving the room is
            // posted.
            eventListener.onProgress(error);
        }

        notifyRoomExit();
    }

    @Override
    public void onUserJoin(ZegoStreamInfo streamInfo) {
        String message = "onUserJoin === " + streamInfo.userID;

        String sUserId = streamInfo.userID;
        // A null or non-numeric joining id becomes 0.
        Integer userId = sUserId == null ? null : StringsKt.toIntOrNull(sUserId);
        if (userId == null) {
            userId = 0;
        }

        if (eventListener != null) {
            eventListener.onStop(userId, 0);
        }

        // Detection starts only for a user other than the current one. A non-numeric joining id
        // counts as 0, so it matches a current user whose id is also not numeric, and no detection
        // starts.
        if (userId != getUserIdInt()) {
            FaceBlurDetector.getInstance().startDetect(this, this.playerView);
        }
    }

    @Override
    public void onUserLeave(ZegoStreamInfo streamInfo) {
        String message = "onUserLeave === " + streamInfo.userID;

        // Matched as strings against remoteUserId, so "042" does not match 42. When the remote
        // user leaves, the room is ended; any other user leaving is only logged as an analytics
        // event.
        if (TextUtils.equals(streamInfo.userID, String.valueOf(remoteUserId))) {
            // The exit is only posted, so the onStart call below runs before the exit work.
            notifyRoomExit();

            if (eventListener != null) {
                String sUserId = streamInfo.userID;
                Integer userId = sUserId == null ? null : StringsKt.toIntOrNull(sUserId);
                if (userId == null) {
                    userId = 0;
                }

                eventListener.onStart(userId, 0);
            }
        } else {
            String sUserId = streamInfo.userID;
            Integer userId = sUserId == null ? null : StringsKt.toIntOrNull(sUserId);
            if (userId == null) {
                userId = 0;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("uid", userId);
            RoomEvents.logEvent("video_guest_offline", bundle);
        }
    }

    @Override
    public TextureView createRenderViewByStreamAdd(ZegoStreamInfo streamInfo) {
        String message = "createRenderViewByStreamAdd === " + streamInfo.userID;

        // A view is always returned, but it is placed in a container and recorded in streamInfos
        // only after attachViews has set both containers.
        TextureView renderView = new TextureView(appContext);

        if ((this.previewContainer != null) && (this.remoteContainer != null)) {
            ViewGroup container = this.previewContainer;
            // The current user's stream replaces the preview view; every other stream becomes the
            // remote view, which getSnapshot reads.
            if (UserSession.INSTANCE.isCurrentUser(streamInfo.userID)) {
                this.previewView = renderView;
                container = this.previewContainer;
            } else {
                this.remoteView = renderView;
                container = this.remoteContainer;
            }

            if (container != null) {
                container.removeAllViews();
            }

            if (container != null) {
                container.addView(renderView);
            }

            streamInfos.add(streamInfo);
        }

        return renderView;
    }

    @Override
    public void onPublishFailed(int playStatError) {
        String message = "onPublishFailed === " + playStatError;
    }

    @Override
    public void onPublishSuccess() {
    }

    /**
     * The engine is ready: the room given in roomInfo is entered (views attached, login, publish).
     */
    public final void onSdkInitialized() {
        enterRoom();
    }

    /**
     * Work is handed to the main thread whatever thread the callback came on, and onPrepare can
     * still cancel it before it runs.
     */
    public final void notifyRoomExit() {
        mainHandler.post(new RoomExitRunnable(this));
    }
}

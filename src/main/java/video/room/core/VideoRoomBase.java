/*
 * Base for a video call room engine: subclasses supply setup, muting, snapshots, resume and view
 * attachment, while this class keeps the remote user id, call parameters, minimized flag and open
 * windows. enterRoom reads the CallParams, mutes the session's media engine for worker users,
 * reports an enterRoom stats event, sets the stream id, attaches the local and remote views, then
 * enables the VideoSupportChecker singleton. reset either minimizes or destroys the windows
 * depending on the minimized flag, then drops the listeners and the window list.
 * FaceDetectRunnable polls getSnapshot for the frames it checks.
 */
package video.room.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.user.UserSession;
import app.call.session.CallParams;
import app.call.session.CallStats;
import app.call.session.CallSession;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public abstract class VideoRoomBase {

    public int remoteUserId;
    public CallParams roomInfo;

    public boolean minimized;
    public List<VideoWindowHandle> windows = new LinkedList<>();

    public FaceDetectCallback playerView;
    public VideoEventListener eventListener;

    public void destroyAllWindows() {
        // An empty window list leaves nothing to destroy.
        if (AppUtils.isEmptyCollection(this.windows))
            return;

        for (VideoWindowHandle window : windows) {
            // Each window has its own try, so one window that throws does not stop the rest from
            // being destroyed.
            try {
                window.destroyAll();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void minimizeAllWindows() {
        if (AppUtils.isEmptyCollection(this.windows))
            return;

        for (VideoWindowHandle window : windows) {
            try {
                window.justMinimize();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void reset() {
        // A minimized room keeps its windows in minimized form; otherwise onPrepare runs before
        // they are destroyed. Either way the list is cleared afterwards, so repeated window calls
        // find nothing to act on.
        if (minimized) {
            minimizeAllWindows();
        } else {
            onPrepare();
            destroyAllWindows();
        }

        playerView = null;
        eventListener = null;
        windows.clear();
    }

    /**
     * The remote user's id as a number; a non-numeric id is logged and leaves remoteUserId at its
     * previous value.
     */
    public void setStreamId(String streamId) {
        try {
            remoteUserId = Integer.parseInt(streamId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    /**
     * 初始化
     */
    public abstract void init(Context context);

    public abstract void setMuted(boolean muted);

    /**
     * 截图
     */
    public abstract Bitmap getSnapshot();

    /**
     * 加入频道
     */
    public void enterRoom() {
        // Without call parameters enterRoom does nothing.
        if (this.roomInfo == null) return;

        CallParams room = this.roomInfo;
        CallSession session = room.session;

        String roomName = room.roomId;
        User friend = room.user;
        ViewGroup localView = room.localView;
        ViewGroup remoteView = room.remoteView;

        // Worker users enter muted, everyone else unmuted.
        session.mediaEngine.setMuted(AppUtils.isCurrentUserWorker());

        // notify that the room was entered
        CallStats notifier = session.stats;
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        String friendId = friend.id;
        JSONObject object = new JSONObject();
        AppUtils.putJson(object, "room_id", roomName);
        AppUtils.putJson(object, "user_id", userId);
        AppUtils.putJson(object, "friend_id", friendId);
        notifier.stats.reportTencentCall("enterRoom", object.toString(), "ok");

        // The friend's id doubles as the stream id and is parsed into remoteUserId.
        session.mediaEngine.setStreamId(friend.id);

        // setup video
        session.mediaEngine.attachViews(localView, remoteView, roomName);

        VideoSupportChecker checker = VideoSupportChecker.getInstance();
        // Sets the shared checker's enabled flag only after the views have been attached.
        checker.enabled = true;
    }

    public abstract void onResume();

    /** Saves the local preview picture to the file filePath. */
    public abstract void takeSnapshot(String filePath);

    public abstract void attachViews(ViewGroup localView, ViewGroup remoteView, String roomName);

    /**
     * Hook that reset runs before destroying the windows; it does nothing unless a subclass
     * overrides it.
     */
    public void onPrepare() {
        // Empty implementation
    }
}

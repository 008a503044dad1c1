/*
 * Binds a remote user's video to one of two renderer slots in the debug activity. The activity's
 * pendingState and pendingCode fields hold the uid for slot 1 and slot 2, and a uid already in
 * either slot is ignored. Otherwise the uid fills slot 1 if that is still 0, else slot 2. Each
 * bind removes the slot's old SurfaceView, adds a new renderer view and points the engine at it.
 */
package app.core.video.chat.ui.debug;

import android.view.SurfaceView;

import com.brivotec.video.chat.ui.debug.DebugVideoRoomActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public final class RemoteVideoTask implements Runnable {
    public final AgoraEventHandler owner;
    public final int uid;

    public RemoteVideoTask(AgoraEventHandler handler, int uid) {
        this.owner = handler;
        this.uid = uid;
    }

    @Override
    public final void run() {
        AgoraEventHandler handler = this.owner;
        int uid = this.uid;
        DebugVideoRoomActivity activity = handler.activity;
        // Only the first two distinct remote users get a view
        if (!(activity.pendingState == uid || activity.pendingCode == uid)) {
            // A third distinct uid also reaches the else branch and overwrites pendingCode, so
            // slot 2 follows the most recent newcomer.
            if (activity.pendingState == 0) {
                activity.pendingState = uid;
                // The uid is recorded before this check, so a later event for the same uid is
                // skipped even when no view was set up.
                if (activity.remoteViewContainer1 == null) {
                    return;
                }
                SurfaceView surfaceView = activity.surfaceView1;
                if (surfaceView != null) {
                    activity.remoteViewContainer1.removeView(surfaceView);
                }
                activity.surfaceView1 = null;
                activity.surfaceView1 = RtcEngine.CreateRendererView(activity.appContext);
                activity.remoteViewContainer1.addView(activity.surfaceView1);
                activity.rtcEngine.setupRemoteVideo(new VideoCanvas(activity.surfaceView1, 2, uid));
            } else {
                activity.pendingCode = uid;
                if (activity.remoteViewContainer2 == null) {
                    return;
                }
                SurfaceView secondSurfaceView = activity.surfaceView2;
                if (secondSurfaceView != null) {
                    activity.remoteViewContainer2.removeView(secondSurfaceView);
                }
                activity.surfaceView2 = null;
                activity.surfaceView2 = RtcEngine.CreateRendererView(activity.appContext);
                activity.remoteViewContainer2.addView(activity.surfaceView2);
                activity.rtcEngine.setupRemoteVideo(new VideoCanvas(activity.surfaceView2, 2, uid));
            }
            activity.rtcEngine.setRemoteVideoStreamType(uid, 1);
        }
    }
}

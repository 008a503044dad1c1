/*
 * Runs on the main looper when a remote user's video starts: logs the uid as unsigned, builds the
 * remote renderer for it, then starts face-blur detection against the engine and its playerView.
 */
package app.agora.video;

import android.util.Log;

import video.room.blur.FaceBlurDetector;

public final class FirstRemoteFrameTask implements Runnable {
    public final AgoraEngine owner;
    public final int uid;

    public FirstRemoteFrameTask(AgoraEngine agoraEngine, int uid) {
        this.owner = agoraEngine;
        this.uid = uid;
    }

    @Override
    public final void run() {
        AgoraEngine agoraEngine = this.owner;
        int uid = this.uid;
        StringBuilder sb = new StringBuilder();
        sb.append("### First remote video decoded, uid: ");
        sb.append(((long) uid) & 4294967295L);
        Log.e("AgoraVideoChat", sb.toString());
        // Detection starts only after the renderer for uid exists.
        agoraEngine.setupRemoteView(uid);
        FaceBlurDetector.getInstance().startDetect(agoraEngine, agoraEngine.playerView);
    }
}

/*
 * Ends the call on the main looper: drops the remote view, sends a hang-up for remoteUid with
 * reason "system", then ends face detection on playerView if one is set.
 */
package app.agora.video;

import app.videochat.signal.SignalCenter;

public final class ChannelLeaveTask implements Runnable {
    public final AgoraEngine owner;

    public ChannelLeaveTask(AgoraEngine agoraEngine) {
        this.owner = agoraEngine;
    }

    @Override
    public final void run() {
        AgoraEngine agoraEngine = this.owner;
        agoraEngine.removeRemoteView();
        SignalCenter.getInstance().hangUp(String.valueOf(agoraEngine.remoteUid), "system");
        if (agoraEngine.playerView != null) {
            agoraEngine.playerView.onDetectEnd();
        }
    }
}

package d.a.o1.a.livestream;

import android.view.View;

import app.videochat.signal.SignalCenter;

/**
 * Leaves a Zego call on the main thread: the remote view is removed, the remote user is hung up
 * and face detection ends.
 */
public final class RoomExitRunnable implements Runnable {
    public final LiveRoomController controller;

    public RoomExitRunnable(LiveRoomController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        View remoteView = controller.remoteView;
        if (remoteView != null && controller.remoteContainer != null) {
            controller.remoteContainer.removeView(remoteView);
        }
        controller.remoteView = null;
        // The remote id is sent as decimal text; it is 0 if setStreamId never parsed one.
        SignalCenter.getInstance().hangUp(String.valueOf(controller.remoteUserId), "system");
        if (controller.playerView != null) {
            controller.playerView.onDetectEnd();
        }
    }
}

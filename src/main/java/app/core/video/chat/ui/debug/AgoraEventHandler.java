/*
 * Receives Agora RTC engine callbacks for the debug video room and moves their work onto the
 * activity's main thread. A join success posts a JoinSuccessToast through runOnUiThread. A remote
 * video state change to state 2 posts a RemoteVideoTask through the activity's mainHandler.
 */
package app.core.video.chat.ui.debug;

import com.brivotec.video.chat.ui.debug.DebugVideoRoomActivity;

import io.agora.rtc.IRtcEngineEventHandler;

public class AgoraEventHandler extends IRtcEngineEventHandler {
    public final DebugVideoRoomActivity activity;

    public AgoraEventHandler(DebugVideoRoomActivity debugVideoRoomActivity) {
        this.activity = debugVideoRoomActivity;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        this.activity.runOnUiThread(new JoinSuccessToast(this));
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        if (state == 2) {
            this.activity.mainHandler.post(new RemoteVideoTask(this, uid));
        }
    }
}

package app.videochat.livestream;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import d.a.o1.a.livestream.LiveRoomController;
import d.a.o1.a.livestream.LiveRoomSdk;

/**
 * Voice call over Zego: the same engine and room events as the video controller, but the camera
 * stays off, no preview is shown and remote streams are only heard (speaker on).
 */
public class ZegoAudioController extends LiveRoomController {

    public ZegoAudioController() {
        super(false);
    }

    /** Logs into roomId and publishes the microphone; the view containers are not used. */
    @Override
    public void attachViews(ViewGroup previewContainer, ViewGroup remoteContainer, String roomId) {
        LiveRoomSdk sdk = LiveRoomSdk.getInstance();
        if (TextUtils.isEmpty(roomId) || sdk.state != LiveRoomSdk.InitState.InitSuccessState) {
            return;
        }
        sdk.liveRoom.enableCamera(false);
        sdk.liveRoom.loginRoom(roomId, 1, new LiveRoomSdk.LoginCallback(sdk.listener));
        String streamId = getUserId();
        sdk.liveRoom.startPublishing(streamId, streamId + "-title", 0);
        sdk.liveRoom.enableSpeaker(true);
    }

    /** A voice call has no picture. */
    @Override
    public Bitmap getSnapshot() {
        return null;
    }
}

/*
 * Default setup and teardown for AgoraEngine: configureEngine applies a fixed channel profile,
 * client role, video enable and encoder settings, and reset releases windows, face detection, the
 * channel and the engine itself, then drops queued work and listeners.
 */
package app.agora.video;

import video.room.blur.FaceBlurDetector;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class BaseVideoEngine extends AgoraEngine {
    public BaseVideoEngine(String appId) {
        super(appId, null);
    }

    public BaseVideoEngine(String appId, VideoEncoderConfiguration videoEncoderConfiguration) {
        super(appId, videoEncoderConfiguration);
    }

    @Override
    public void configureEngine() {
        this.rtcEngine.setChannelProfile(1);
        this.rtcEngine.setClientRole(1);
        this.rtcEngine.enableVideo();
        // A 640x480, 15 fps, fixed-portrait config is built only when the constructor received
        // none.
        if (this.encoderConfig == null) {
            VideoEncoderConfiguration.FRAME_RATE frame_rate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
            VideoEncoderConfiguration.ORIENTATION_MODE orientation_mode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            this.encoderConfig = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x480, frame_rate, 0, orientation_mode);
        }
        this.rtcEngine.setVideoEncoderConfiguration(this.encoderConfig);
        this.rtcEngine.enableWebSdkInteroperability(true);
    }

    @Override
    public void reset() {
        // Windows and face detection are released before the engine goes away.
        destroyAllWindows();
        FaceBlurDetector.getInstance().release();
        if (this.rtcEngine != null) {
            this.rtcEngine.disableVideo();
            this.rtcEngine.leaveChannel();
        }
        // Static call that ends the shared engine; the rtcEngine field is cleared with it.
        RtcEngine.destroy();
        this.rtcEngine = null;
        // Drops queued tasks such as FirstRemoteFrameTask, which calls rtcEngine through
        // setupRemoteView and would otherwise run after the field is null.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.playerView = null;
        this.eventListener = null;
    }
}

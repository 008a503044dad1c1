package app.agora.video;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The external video source VideoChatEngine gives the RTC engine: frames come from the camera
 * capture pipeline (CameraVideoManager), not from the engine's own camera.
 */
public class CaptureVideoSource implements IVideoSource {

    /** Agora capture type of a camera. */
    public static final int CAPTURE_TYPE_CAMERA = 0;
    /** No content hint. */
    public static final int CONTENT_HINT_NONE = 0;

    @Override
    public int getCaptureType() {
        return CAPTURE_TYPE_CAMERA;
    }

    @Override
    public int getContentHint() {
        return CONTENT_HINT_NONE;
    }
}

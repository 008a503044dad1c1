// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.video.camera;

/** Camera capture; its listener is told about the first frame and errors. */
public abstract class VideoCapture {

    /** Told when the camera delivers its first frame or fails. */
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);
    }
}

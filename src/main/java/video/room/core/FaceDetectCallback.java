/*
 * Receives face detection events; FaceBlurDetector calls only onDetectResult.
 */
package video.room.core;

public interface FaceDetectCallback {

    void onDetectStart();

    void onDetectResult(Boolean result);

    void onDetectEnd();
}

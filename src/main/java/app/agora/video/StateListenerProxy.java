/*
 * Passes each face-detect callback (start, result, end) on to an optional delegate; with no
 * delegate, as after the no-argument constructor, every call is dropped, and a null result is
 * forwarded as is.
 */
package app.agora.video;

import video.room.core.FaceDetectCallback;

public class StateListenerProxy implements FaceDetectCallback {
    public FaceDetectCallback delegate;

    public StateListenerProxy(FaceDetectCallback faceDetectCallback) {
        this.delegate = faceDetectCallback;
    }

    public StateListenerProxy() {
    }

    @Override
    public void onDetectStart() {
        if (this.delegate != null) {
            this.delegate.onDetectStart();
        }
    }

    @Override
    public void onDetectResult(Boolean result) {
        if (this.delegate != null) {
            this.delegate.onDetectResult(result);
        }
    }

    @Override
    public void onDetectEnd() {
        if (this.delegate != null) {
            this.delegate.onDetectEnd();
        }
    }
}

/*
 * Adapts four CameraView listener interfaces to one PictureCallback held through a WeakReference,
 * so the adapter keeps no strong reference to the receiver. Each event is forwarded only while the
 * callback is still reachable, and is dropped otherwise.
 */
package com.syvano.camera;

import android.graphics.Bitmap;

import com.google.android.cameraview.CameraView;

import java.lang.ref.WeakReference;

/**
 * Forwards camera callbacks to a weakly held {@link PictureCallback}.
 */
public class CameraCallbackAdapter implements CameraView.OnPictureTakenListener, CameraView.OnFocusLockedListener,
        CameraView.OnTurnCameraFailListener, CameraView.OnCameraErrorListener {

    /**
     * Set once in the constructor; its referent can be cleared once nothing else holds the
     * callback.
     */
    final WeakReference<com.syvano.camera.PictureCallback> callbackRef;

    public CameraCallbackAdapter(PictureCallback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onFocusLocked() {
        // A focus lock is reported as onCaptureComplete.
        if (hasCallback()) {
            getCallback().onCaptureComplete();
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        if (hasCallback()) {
            getCallback().onPictureTaken(bitmap);
        }
    }

    @Override
    public void onTurnCameraFail(Exception e) {
        // A failure to switch cameras goes to onCaptureError, and general camera errors go to
        // onSaveError.
        if (hasCallback()) {
            getCallback().onCaptureError(e);
        }
    }

    @Override
    public void onCameraError(Exception e) {
        if (hasCallback()) {
            getCallback().onSaveError(e);
        }
    }

    protected boolean hasCallback() {
        return callbackRef != null && callbackRef.get() != null;
    }

    /**
     * Returns null once the referent has been cleared, which is why each forwarder checks
     * hasCallback first.
     */
    public com.syvano.camera.PictureCallback getCallback() {
        return callbackRef.get();
    }
}

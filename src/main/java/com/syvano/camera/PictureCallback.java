/*
 * Receives camera outcomes: a completed capture step, the taken bitmap, and two kinds of error.
 */
package com.syvano.camera;

import android.graphics.Bitmap;

public interface PictureCallback {

    void onCaptureComplete();

    void onPictureTaken(Bitmap bitmap);

    void onCaptureError(Exception e);

    void onSaveError(Exception e);
}

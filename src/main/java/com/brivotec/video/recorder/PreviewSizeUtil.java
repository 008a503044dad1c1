/*
 * Picks the camera preview size: the requested width and height if the camera lists exactly that
 * size as a supported preview size, otherwise the camera's preferred preview size for video, and
 * otherwise the parameters are left untouched.
 */
package com.brivotec.video.recorder;

import android.hardware.Camera;
import android.util.Log;

import java.util.List;

public class PreviewSizeUtil {

    private static final String TAG = "a";

    /**
     * Only writes to params, so the size takes effect only once the caller passes them to
     * Camera.setParameters, as setupCamera does.
     */
    public static void applyPreviewSize(Camera.Parameters params, int width, int height) {
        boolean found = false;
        Camera.Size size = params.getPreferredPreviewSizeForVideo();
        if (size != null) {
            Log.d(TAG, "Camera preferred preview size for video is " + size.width + "x" + size.height);
        }
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        for (Camera.Size s : sizes) {
            if (s.width == width && s.height == height) {
                params.setPreviewSize(width, height);
                found = true;
                break;
            }
        }
        if (!found) {
            Log.w(TAG, "Unable to set preview size to " + width + "x" + height);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
        }
    }
}

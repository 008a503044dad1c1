package com.faceunity.utils;

import android.hardware.Camera;

/**
 * Camera facts the beauty screens need before opening the camera.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /** Clockwise rotation (0, 90, 180, 270) of the front camera's image; 270 when there is none. */
    public static int getFrontCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return info.orientation;
            }
        }
        return 270;
    }
}

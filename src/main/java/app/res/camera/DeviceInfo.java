package app.res.camera;

import android.hardware.Camera;

/**
 * Camera facts of this device that the video pre-processing needs to turn frames upright.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * Sensor orientation in degrees (0, 90, 180 or 270) of the front camera, which video calls
     * use; the first camera's when there is no front one, and 0 when the device has no camera.
     */
    @SuppressWarnings("deprecation")
    public static int getCameraOrientation() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return info.orientation;
            }
        }
        Camera.getCameraInfo(0, info);
        return info.orientation;
    }
}

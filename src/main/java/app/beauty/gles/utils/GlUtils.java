package app.beauty.gles.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * OpenGL ES helpers of the beauty camera.
 */
public final class GlUtils {
    private GlUtils() {
    }

    /**
     * The OpenGL ES major version to ask a GLSurfaceView for: 3 when the device supports ES 3.0,
     * else 2.
     */
    public static int getSupportedGlVersion(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager == null ? null : activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x30000 is 3.0
        return configurationInfo != null && configurationInfo.reqGlEsVersion >= 0x30000 ? 3 : 2;
    }
}

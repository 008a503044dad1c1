/*
 * Decides whether the current user and device can use the beauty rendering path, and keeps a
 * singleton whose enabled flag VideoRoomBase.enterRoom sets. isSupported requires a worker user,
 * FaceUnity enabled in config, the beauty library loaded, and OpenGL ES 2.0.
 */
package video.room.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;

import app.analytics.events.CallEvents;
import app.beauty.BeautyRenderer;
import app.parser.AppUtils;
import d.a.o1.a.config.LiveChatConfig;

public class VideoSupportChecker {

    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built instance.
     */
    public static volatile VideoSupportChecker instance;
    public boolean enabled = false;

    public static boolean isSupported() {
        // Short-circuit order means the GL check, which logs an event, runs only after the three
        // cheaper checks pass.
        return AppUtils.isCurrentUserWorker()
                && LiveChatConfig.INSTANCE.isFaceUnityEnabled()
                && BeautyRenderer.isLibraryInit
                && checkGlEs2();
    }

    /**
     * opengl es >= 2.0
     */
    public static boolean checkGlEs2() {
        try {
            ActivityManager activityManager = (ActivityManager) AppUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
            // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low
            // 16, so 0x30000 (3.0) passes and 0x10001 (1.1) fails.
            boolean supports = configurationInfo.reqGlEsVersion >= 0x20000;
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_support", supports);
            CallEvents.trackEvent("check_gl2_support", bundle);
            return supports;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    public static VideoSupportChecker getInstance() {
        if (instance == null) {
            synchronized (VideoSupportChecker.class) {
                if (instance == null) {
                    instance = new VideoSupportChecker();
                }
            }
        }
        return instance;
    }
}

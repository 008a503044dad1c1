/*
 * Shows and removes a full-screen incoming-call overlay drawn above other apps. showCallAlert
 * first calls hideCallAlert and starts the dial sound. It then builds a VideoCallAlertWindow
 * linked back to this manager through AlertWindowListener and adds it to the cached WindowManager.
 * hideCallAlert stops the sound and removes the stored view. The current view lives in the single
 * shared instance, so callers should use getInstance.
 */
package d.a.o1.a.y.alert;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.window.VideoCallAlertWindow;

import app.event.Analytics;
import app.parser.AppUtils;
import app.chat2.RawRes2;
import app.dial.sound.DialSoundPlayer;

public class CallAlertManager {
    public static volatile CallAlertManager instance;
    public WindowManager windowManager;
    public View view;

    /**
     * Uses double-checked locking, and the volatile field makes the fully built instance visible
     * to other threads.
     */
    public static CallAlertManager getInstance() {
        if (instance == null) {
            synchronized (CallAlertManager.class) {
                if (instance == null) {
                    instance = new CallAlertManager();
                }
            }
        }
        return instance;
    }

    /**
     * The manager is fetched on first use from the application context and then cached.
     * showCallAlert checks it for null before adding a view.
     */
    public final WindowManager getWindowManager() {
        if (this.windowManager == null) {
            this.windowManager = (WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return this.windowManager;
    }

    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        }
        boolean has_permission = false;
        // Older releases: ask AppOpsManager.checkOp for op 24 (system alert window) via reflection
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // A result of 0 is AppOpsManager.MODE_ALLOWED. Any other mode, or a reflection
            // failure, leaves the answer false.
            if ((Integer) AppOpsManager.class.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(appOpsManager, new Object[]{Integer.valueOf(24), Integer.valueOf(Binder.getCallingUid()), context.getApplicationContext().getPackageName()}) == 0) {
                has_permission = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return has_permission;
    }

    public void showCallAlert(User user) {
        // Removing any earlier overlay first keeps a single alert view attached and prevents two
        // dial sounds from overlapping.
        hideCallAlert();
        DialSoundPlayer.getInstance().play(RawRes2.dial_sound);
        VideoCallAlertWindow window = new VideoCallAlertWindow(AppUtils.getAppContext(), user);
        window.setProcessListener(new AlertWindowListener(this));
        WindowManager windowManager = getWindowManager();
        if (windowManager != null) {
            // Application overlay on API 26+, phone window type before
            int windowType;
            if (Build.VERSION.SDK_INT >= 26) {
                windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                windowType = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // Flags 0 leave the window focusable and touchable, so it takes input, and
            // MATCH_PARENT on both axes covers the whole screen.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, windowType, 0, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP;
            this.view = window;
            windowManager.addView(window, params);
            Analytics.getInstance().logEvent("show_call_alert_window", null);
        }
    }

    public void hideCallAlert() {
        DialSoundPlayer.getInstance().stop();
        // removeView throws if the view is no longer attached, for example on a second hide, and
        // the catch only prints that.
        try {
            if (this.view != null) {
                getWindowManager().removeView(this.view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

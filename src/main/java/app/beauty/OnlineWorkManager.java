/*
 * Ties online-work availability to face tracking, as a lazily created singleton ChatStateCallback.
 * A state change starts face tracking through FaceTrackingManager, but only while the app is in
 * the foreground. isActive reports the tracking flag. checkOnlineWorkAllowed lets callers proceed
 * when the remote limit flag is off or tracking is already on. Otherwise it shows a prompt and
 * returns false.
 */
package app.beauty;

import android.app.Activity;

import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.common.ui.AlertDialogProvider;
import app.lifecycle.BackgroundTracker;
import d.a.o1.a.config.LiveChatConfig;
import app.modules.videochat.chat.ui.onevone.state.ChatStateCallback;

public class OnlineWorkManager implements ChatStateCallback {
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile OnlineWorkManager instance;

    @Override
    public void onStateChanged() {
        // State changes while the app is in the background leave tracking as it is.
        if (BackgroundTracker.getInstance().isForeground) {
            FaceTrackingManager.instance.startFaceTracking(StartWorkLambda.instance);
        }
    }

    @Override
    public boolean isActive() {
        return FaceTrackingManager.faceTracking;
    }

    public boolean checkOnlineWorkAllowed(Activity activity) {
        // Remote config switch that defaults to true. When it is false, the check is skipped and
        // work is always allowed.
        if (!LiveChatConfig.INSTANCE.getBoolean("online_remind_limit_enable", true)) {
            return true;
        }
        if (!FaceTrackingManager.faceTracking) {
            // Prompt with an empty title and a setup button whose handler,
            // StartWorkDialogListener, receives this manager. The event is logged and false is
            // returned, so the caller must stop.
            new AlertDialogProvider(activity.getLayoutInflater()).showWithButtons(activity, "", activity.getString(R.string.working_alert_tips), activity.getString(R.string.silent_setup_open), new StartWorkDialogListener(this));
            TrackEvents.logEvent("show_online_start_work_dialog");
            return false;
        }
        return true;
    }

    /**
     * Checks instance once without the lock, then again inside it, so only one instance is created
     * under concurrent first calls.
     */
    public static OnlineWorkManager getInstance() {
        if (instance == null) {
            synchronized (OnlineWorkManager.class) {
                if (instance == null) {
                    instance = new OnlineWorkManager();
                }
            }
        }
        return instance;
    }
}

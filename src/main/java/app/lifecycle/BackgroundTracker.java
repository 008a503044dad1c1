/*
 * Derives the app's foreground state from activity lifecycle callbacks and notifies registered
 * listeners when it changes. A resume switches to foreground immediately. A pause only schedules a
 * check on the main-looper handler, so switching between activities, which pauses one and then
 * resumes the next, cancels that check and sends no event. The isForeground and isPaused flags are
 * plain fields shared between the callbacks and backgroundRunnable.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Detail: 监听App前后台的变化
 * App的启动：当调用onActivityResumed方法，并且从后台到前台，isForeground由false变为true，所以会调用onBecameForeground，
 * App的后台：当调用onActivityPaused时，同时启动一个500毫秒的延时任务，500毫秒后执行，会将isForeground改为false，同时调用onBecameBackground
 */
public class BackgroundTracker implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = BackgroundTracker.class.getName();

    public static BackgroundTracker instance;

    /**
     * Throws IllegalStateException while the instance field is still null.
     */
    public static BackgroundTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BackGroundTracker is not initialised - invoke at " + "least once with parameterised init/get");
        }
        return instance;
    }

    public boolean isForeground = false;
    public boolean isPaused = true;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener added or removed while notifications run does not disturb the
     * loop over the list.
     */
    public List<BackgroundListener> listeners = new CopyOnWriteArrayList<BackgroundListener>();

    public Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            // Acts only if no resume arrived after the pause. A later resume sets isPaused to
            // false, so the app stays in the foreground and no event is sent.
            if (isForeground && isPaused) {
                isForeground = false;
                Log.i(TAG, "went background");
                for (BackgroundListener l : listeners) {
                    // Each call is wrapped so that one failing listener does not stop the rest
                    // from being notified.
                    try {
                        l.onBecameBackground();
                    } catch (Exception exc) {
                        Log.e(TAG, "Listener threw exception!", exc);
                    }
                }
            } else {
                Log.i(TAG, "still isForeground");
            }
        }
    };

    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
        // Read before isForeground is set, so listeners are notified only on a real
        // background-to-foreground change.
        boolean wasBackground = !isForeground;
        isForeground = true;

        if (backgroundRunnable != null) {
            // Cancels any pending background check, so a quick pause followed by a resume never
            // reports background.
            handler.removeCallbacks(backgroundRunnable);
        }

        if (wasBackground) {
            Log.i(TAG, "went isForeground");
            for (BackgroundListener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    Log.e(TAG, "Listener threw exception!", exc);
                }
            }
        } else {
            Log.i(TAG, "still isForeground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;
        if (backgroundRunnable != null) {
            // Removing the callback first keeps at most one check pending, timed from the latest
            // pause.
            handler.removeCallbacks(backgroundRunnable);
        }
        handler.postDelayed(backgroundRunnable, 500L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

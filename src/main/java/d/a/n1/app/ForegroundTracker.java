/*
 * Tracks whether the app has a resumed activity and tells listeners when it comes to the
 * foreground or leaves it. As activity lifecycle callbacks it acts only on resume and pause. A
 * resume marks it foreground at once. A pause schedules a check on the main thread 500 ms later,
 * and a resume before then cancels that check. The paused and foreground flags are shared between
 * the callbacks and the delayed task, and listeners sit in a copy-on-write list that can be
 * iterated while it is changed.
 */
package d.a.n1.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    
    public final Handler handler;
    /**
     * True from any resume until a delayed pause check finds that no resume followed.
     */
    public boolean foreground = false;
    /**
     * Starts true and flips on every pause or resume; the delayed check reads it to see whether a
     * resume came in the meantime.
     */
    public boolean paused = true;
    /**
     * The most recently scheduled background check, kept so a later pause or resume can cancel it.
     */
    public Runnable backgroundTask;
    public List<ForegroundListener> listeners;
    
    public static final String TAG = ForegroundTracker.class.getName();
    public static ForegroundTracker instance;
    
    public ForegroundTracker() {
        handler = new Handler(Looper.getMainLooper());
        listeners = new CopyOnWriteArrayList<>();
    }
    
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        return instance;
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        
        // Cancelling the pending check means moving from one activity to another (pause, then
        // resume within 500 ms) never reports background.
        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }
        
        if (wasBackground) {
            Log.i(TAG, "went foreground");
            // Listeners are called in list order; an exception from one is logged and the rest
            // still run.
            for (ForegroundListener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    Log.e(TAG, "Listener threw exception!", exc);
                }
            }
        } else {
            Log.i(TAG, "still foreground");
        }
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        
        // Only one check stays pending; each new pause replaces the previous one.
        if (backgroundTask != null) {
            handler.removeCallbacks(backgroundTask);
        }
        
        handler.postDelayed(backgroundTask = new Runnable() {
            @Override
            public void run() {
                // Both flags must hold: if a resume came after the pause, paused is false and no
                // background event fires.
                if (foreground && paused) {
                    foreground = false;
                    Log.i(TAG, "went background");
                    for (ForegroundListener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {
                            Log.e(TAG, "Listener threw exception!", exc);
                        }
                    }
                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        }, 500);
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
    
    public interface ForegroundListener {
        void onBecameForeground();
        
        void onBecameBackground();
    }
    
}

package ui.tabs;

import android.app.Activity;
import android.os.Bundle;

import app.core.util.lifecycle.ActivityCallbacks;
import app.util2.ActivityUtils;

import java.lang.ref.WeakReference;

/**
 * Lifecycle callbacks that keep ActivityUtils.activities in step with created and destroyed
 * activities and record each resumed activity in ActivityHolder.
 */
public final class ActivityTracker extends ActivityCallbacks {

    /**
     * Adds the new activity to ActivityUtils.activities, the list of live activities.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityUtils.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityUtils.activities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHolder holder = ActivityHolder.getInstance();
        // This is replaced on every resume, so it points at the most recently resumed activity.
        holder.currentActivity = new WeakReference<>(activity);
        // profileActivity is set only on an exact class match with profileActivityClass;
        // subclasses never match, and nothing matches while that class is null.
        if (activity != null && activity.getClass().equals(ActivityHolder.profileActivityClass)) {
            holder.profileActivity = new WeakReference<>(activity);
        }
    }

}

package ui.tabs;

import android.app.Activity;

import app.core.util.lifecycle.ActivityCallbacks;

import java.lang.ref.WeakReference;

public final class ActivityTracker extends ActivityCallbacks {

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityHolder holder = ActivityHolder.getInstance();
        holder.currentActivity = new WeakReference<>(activity);
        // profileActivity changes only on an exact class match; subclasses of profileActivityClass
        // do not count.
        if (activity != null && activity.getClass().equals(ActivityHolder.profileActivityClass)) {
            holder.profileActivity = new WeakReference<>(activity);
        }
    }

}

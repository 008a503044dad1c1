/*
 * Lazily created singleton that holds weak references to the resumed activity and to the last
 * resumed profile-class activity, so holding them never keeps them alive.
 */
package ui.tabs;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
    public WeakReference<Activity> currentActivity;
    public WeakReference<Activity> profileActivity;
    public static Class<?> profileActivityClass;
    public static ActivityHolder instance;

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityHolder();
        }
        return instance;
    }

    /**
     * Returns null before any activity has resumed, or once the referenced activity has been
     * collected.
     */
    public Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity.get();
        }
        return null;
    }
}

package common.app.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The product's open screens, oldest first, each held weakly. Screens add themselves when created
 * and remove themselves when they go away; remove also drops entries whose activity was collected.
 */
public final class ActivityStack {
    public static final List<WeakReference<Activity>> activities = new CopyOnWriteArrayList<>();

    private ActivityStack() {
    }

    public static void remove(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> ref = it.next();
            Activity item = ref.get();
            if (item == null || item == activity) {
                activities.remove(ref);
            }
        }
    }
}

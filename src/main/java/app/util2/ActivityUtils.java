package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the activity behind a context, and holds the activities that are alive (created and not
 * yet destroyed), oldest first; the application's activity lifecycle tracker keeps that list.
 */
public final class ActivityUtils {

    /** Live activities, oldest first. */
    public static final List<Activity> activities = new CopyOnWriteArrayList<>();

    private ActivityUtils() {
    }

    /**
     * The activity context is, or wraps (a themed or dialog context), or null when it belongs to
     * no activity (the application context).
     */
    public static Activity getActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }

    /** Same as getActivity(context). */
    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    /** Same as getActivity(context). */
    public static Activity fromContext(Context context) {
        return getActivity(context);
    }
}

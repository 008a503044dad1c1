package com.brivotec.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import java.util.List;

import app.parser.AppUtils;

/**
 * Context helpers of the short-video screens: finds the Activity behind a (wrapped) context and
 * tells whether the app's task is about to lose its last screen, so a detached page (e.g. a web
 * page opened from a notification) can open the main screen when it closes.
 */
public final class DebugUtils {

    private DebugUtils() {
    }

    /** The Activity behind the context, unwrapping ContextWrappers; null if there is none. */
    public static Activity getActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static Activity from(Context context) {
        return getActivity(context);
    }

    public static Activity wrap(Activity activity) {
        return activity;
    }

    /** True when the app's task holds no more than the one closing screen. */
    public static boolean shouldOpenMain() {
        Context context = AppUtils.getAppContext();
        if (context == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        return tasks.get(0).getTaskInfo().numActivities <= 1;
    }
}

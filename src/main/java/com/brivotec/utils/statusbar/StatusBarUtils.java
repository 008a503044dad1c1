package com.brivotec.utils.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import app.parser.AppUtils;

/**
 * Status bar helpers of the product's screens: tinting the bar and hiding it for full-screen
 * playback.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        AppUtils.setStatusBarColor(activity, color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** visibility is View.VISIBLE to show the status bar, View.GONE to hide it (full screen). */
    public static void setStatusBarVisibility(Activity activity, int visibility) {
        if (visibility == View.VISIBLE) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

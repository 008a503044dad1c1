package com.brivotec.utils;

import android.app.Activity;

import app.parser.AppUtils;

/**
 * Lets go of what a closing activity still has queued: the pending messages and callbacks of the
 * main-thread Handlers it holds in its fields, so none runs after onDestroy.
 */
public final class ActivityRegistry {

    private ActivityRegistry() {
    }

    public static void unregister(Activity activity) {
        if (activity != null) {
            AppUtils.clearHandlerCallbacks(activity);
        }
    }
}

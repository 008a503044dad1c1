package com.brivotec.utils;

import app.parser.AppUtils;

/**
 * Releases what a detaching presenter still has queued: pending messages and callbacks of the
 * main-thread Handlers held in its fields.
 */
public final class ReleaseHelper {

    private ReleaseHelper() {
    }

    public static void release(Object owner) {
        if (owner != null) {
            AppUtils.clearHandlerCallbacks(owner);
        }
    }
}

/*
 * Keeps the application context given to init for static access; getContext returns null until
 * init has run.
 */
package com.syvano.app;

import android.content.Context;

public class AppContext {
    private static Context appContext;
    public static boolean debugMode = false;

    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

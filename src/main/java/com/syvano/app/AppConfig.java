/*
 * Static holder for a shared parameter map and the application context; init stores the
 * application context and starts the Volley manager with it.
 */
package com.syvano.app;

import android.content.Context;

import java.util.Map;

public class AppConfig {
    private static Map<String, String> params;
    private static Context context;
    public static boolean debugMode = false;

    public static Map<String, String> getParams() {
        return params;
    }

    public static void init(Context context) {
        AppConfig.context = context.getApplicationContext();
        // debugMode is read only at this call, so it must be set before init for the manager to
        // receive it.
        com.belvalin.volley.VolleyManager.getInstance().init(AppConfig.context, debugMode);
    }

    public static void setParams(Map<String, String> params) {
        AppConfig.params = params;
    }

    public static Context getContext() {
        return context;
    }
}

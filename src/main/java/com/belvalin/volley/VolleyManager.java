package com.belvalin.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

/**
 * Holds the short-video library's Volley request queue; AppConfig.init creates it once with the
 * application context, and debugMode switches Volley's own logging.
 */
public class VolleyManager {
    private static final VolleyManager INSTANCE = new VolleyManager();
    private RequestQueue requestQueue;

    private VolleyManager() {
    }

    public static VolleyManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, boolean debugMode) {
        VolleyLog.DEBUG = debugMode;
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }
}

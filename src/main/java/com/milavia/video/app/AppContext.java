package com.milavia.video.app;

import android.content.Context;

/**
 * Application context accessor of the short-video screens (the product's {@link AlaskaApp}).
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getAppContext() {
        return AlaskaApp.getInstance();
    }
}

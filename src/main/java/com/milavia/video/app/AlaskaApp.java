package com.milavia.video.app;

import android.content.Context;
import android.content.ContextWrapper;

import app.parser.AppUtils;

import com.milavia.video.network.NetworkMonitor;

/**
 * Application-wide context of the short-video screens. The process's Application is the host
 * app's, so this wraps its application context and adds the product's shared components (the
 * network monitor its presenters ask before loading).
 */
public class AlaskaApp extends ContextWrapper {
    private static AlaskaApp instance;

    private NetworkMonitor appComponent;

    private AlaskaApp(Context base) {
        super(base);
    }

    public static synchronized AlaskaApp getInstance() {
        if (instance == null) {
            instance = new AlaskaApp(AppUtils.getAppContext());
        }
        return instance;
    }

    public synchronized NetworkMonitor getAppComponent() {
        if (appComponent == null) {
            appComponent = new NetworkMonitor(getBaseContext());
        }
        return appComponent;
    }
}

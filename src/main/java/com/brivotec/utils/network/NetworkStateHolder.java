package com.brivotec.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.parser.AppUtils;

/**
 * Answers whether a network connection is active right now, from the system ConnectivityManager.
 */
public final class NetworkStateHolder {
    private static final NetworkStateHolder INSTANCE = new NetworkStateHolder();

    private NetworkStateHolder() {
    }

    public static NetworkStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        Context context = AppUtils.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

package com.milavia.video.utils.video.cache;

import com.danikula.videocache.HttpProxyCacheServer;
import com.milavia.video.app.AlaskaApp;

/**
 * Holds the one video cache proxy of the app, created on first use: players open its urls and the
 * downloader looks up and preloads cached files through it.
 */
public final class VideoCacheHolder {
    private static HttpProxyCacheServer proxy;

    private VideoCacheHolder() {
    }

    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(AlaskaApp.getInstance());
        }
        return proxy;
    }
}

// Stand-in for AndroidVideoCache (com.danikula:videocache; the preloader is an addition of the app's copy), not
// served by the registry. Written from the app's caller (com/milavia/video/download/DownloadManager).
package com.danikula.videocache.preload;

import android.util.Log;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fills the proxy's cache for a url before anyone plays it: reads the whole url through the proxy (which caches
 * what passes and tells the url's listeners the progress), one url at a time per call, cancellable by url.
 */
public class Preloader {

    private static final String TAG = "Preloader";
    private static final Preloader INSTANCE = new Preloader();

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, HttpURLConnection> running = new ConcurrentHashMap<>();

    public static Preloader getInstance() {
        return INSTANCE;
    }

    /**
     * Caches {@code url} through {@code proxy}; {@code listener} hears the progress until the url is complete or
     * cancelled. An already cached url is reported complete (100) at once.
     */
    public void preload(final HttpProxyCacheServer proxy, final String url, final CacheListener listener) {
        if (proxy.isCached(url)) {
            listener.onCacheAvailable(proxy.getCacheFile(url), url, 100);
            return;
        }
        if (running.containsKey(url)) {
            proxy.registerCacheListener(listener, url);
            return;
        }
        proxy.registerCacheListener(listener, url);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(proxy.getProxyUrl(url)).openConnection();
                    running.put(url, connection);
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[16 * 1024];
                    while (in.read(buffer) != -1 && running.containsKey(url)) {
                        // the proxy writes what passes into the cache
                    }
                    in.close();
                } catch (Exception e) {
                    if (running.containsKey(url)) {
                        Log.w(TAG, "preload failed: " + url, e);
                    }
                } finally {
                    running.remove(url);
                    if (connection != null) {
                        connection.disconnect();
                    }
                    proxy.unregisterCacheListener(listener);
                }
            }
        });
    }

    /** Stops preloading {@code url}; what was cached so far is kept by the proxy or dropped as it decides. */
    public void cancel(String url) {
        HttpURLConnection connection = running.remove(url);
        if (connection != null) {
            connection.disconnect();
        }
    }
}

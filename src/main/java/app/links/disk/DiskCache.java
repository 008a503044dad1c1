package app.links.disk;

import app.links.disk.lru.LruFileCache;
import app.ui.dispatch.CacheListenerProxy;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
public class DiskCache {
    public File directory;
    public OkHttpClient client;
    public LruFileCache lruCache;

    public DiskCache(File directory) {
        this.directory = directory;
        try {
            // 50 * 1024 * 1024 = 52,428,800 bytes. On IOException lruCache stays null, and
            // DiskCacheCallback then reports an init failure.
            lruCache = new LruFileCache(directory, 50L * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);

        client = builder.build();
    }

    /**
     * 磁盘缓存回调
     */
    public interface CacheListener {
        void onFailure(String key, String message);

        void onSuccess(String key, File file);
    }

    /** Told the progress of a cache write (bytes stored, expected total). */
    public interface CacheTag {
        void onIntPair(int done, int total);
    }

    /**
     * When enabled is true the listener is wrapped in CacheListenerProxy (main thread). Otherwise it is returned
     * unchanged and may be null.
     */
    public static CacheListener wrapCallback(DiskCache diskCache, CacheListener listener, boolean enabled) {
        Objects.requireNonNull(diskCache);
        return enabled ? new CacheListenerProxy(listener) : listener;
    }
}

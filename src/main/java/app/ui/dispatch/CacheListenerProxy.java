/*
 * Wraps a DiskCache.CacheListener so that its success and failure callbacks run on the main
 * thread. Each callback is posted to a main-looper handler as a task that checks the delegate
 * again before calling it.
 */
package app.ui.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import app.links.disk.DiskCache;

public class CacheListenerProxy implements DiskCache.CacheListener {
    public DiskCache.CacheListener delegate;
    public Handler handler = new Handler(Looper.getMainLooper());

    public CacheListenerProxy(DiskCache.CacheListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(String url, String reason) {
        // With no delegate at call time, nothing is queued.
        if (delegate != null) {
            handler.post(new MainThreadStringTask(this, url, reason));
        }
    }

    @Override
    public void onSuccess(String url, File file) {
        if (delegate != null) {
            handler.post(new MainThreadFileTask(this, url, file));
        }
    }
}

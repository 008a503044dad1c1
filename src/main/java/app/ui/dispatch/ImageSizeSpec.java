/*
 * Relays an int pair from any thread to a CacheTag delegate on the main thread by posting a
 * MainThreadIntTask. With no delegate, the pair is dropped.
 */
package app.ui.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.links.disk.DiskCache;

public class ImageSizeSpec implements DiskCache.CacheTag {
    public Handler handler = new Handler(Looper.getMainLooper());
    public DiskCache.CacheTag delegate;

    public ImageSizeSpec(DiskCache.CacheTag callback) {
        this.delegate = callback;
    }

    public void onIntPair(int left, int right) {
        if (delegate != null) {
            handler.post(new MainThreadIntTask(this, left, right));
        }
    }
}

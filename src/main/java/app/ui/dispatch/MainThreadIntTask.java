package app.ui.dispatch;

import app.links.disk.DiskCache;

/**
 * Runs on the main thread and hands the pair to the ImageSizeSpec's delegate.
 */
public final class MainThreadIntTask implements Runnable {
    public final ImageSizeSpec callback;
    public final int width;
    public final int height;

    public MainThreadIntTask(ImageSizeSpec callback, int width, int height) {
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // The delegate may have been cleared since the post; the pair is then dropped.
        DiskCache.CacheTag target = this.callback.delegate;
        if (target != null) {
            target.onIntPair(width, height);
        }
    }
}

/*
 * Forwards the progress of one disk cache write to a CacheTag. When enabled, each update passes
 * through a new ImageSizeSpec built around the tag.
 */
package app.links.disk;

import app.links.disk.lru.Callback;
import app.ui.dispatch.ImageSizeSpec;

public final class CacheCallbackHolder implements Callback {
    public final DiskCacheCallback target;
    public final DiskCache.CacheTag tag;
    public final boolean enabled;

    public CacheCallbackHolder(DiskCacheCallback target, DiskCache.CacheTag tag, boolean enabled) {
        this.target = target;
        this.tag = tag;
        this.enabled = enabled;
    }

    /** Hands the write progress to the tag, on the main thread when enabled. */
    @Override
    public void onProgress(int done, int total) {
        // With a null tag, progress is dropped.
        if (tag != null) {
            DiskCache.CacheTag target = enabled ? new ImageSizeSpec(tag) : tag;
            target.onIntPair(done, total);
        }
    }
}

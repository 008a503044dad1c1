package app.links.disk;

import app.links.disk.lru.Callback;

/**
 * Bundles the download callback with its tag and flag. It is passed as the progress target while a
 * body is written.
 */
public final class CacheCallbackHolder implements Callback {
    public final DiskCacheCallback target;
    public final DiskCache.CacheTag tag;
    public final boolean enabled;

    public CacheCallbackHolder(DiskCacheCallback target, DiskCache.CacheTag tag, boolean enabled) {
        this.target = target;
        this.tag = tag;
        this.enabled = enabled;
    }
}

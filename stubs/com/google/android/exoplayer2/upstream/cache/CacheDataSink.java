// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;

/** Writes into a cache in fragments of at most maxCacheFileSize bytes. */
public final class CacheDataSink implements DataSink {

    public final Cache cache;
    public final long maxCacheFileSize;

    public CacheDataSink(Cache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }
}

// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/** Reads from the cache, else from upstream while writing into the cache (the stand-in player reads neither). */
public final class CacheDataSource implements DataSource {

    /** eventListener: cache hit/miss events are not reported by the stand-in (callers pass null). */
    public CacheDataSource(Cache cache, DataSource upstream, DataSource cacheReadDataSource, CacheDataSink cacheWriteDataSink,
                           int flags, Object eventListener) {
    }
}

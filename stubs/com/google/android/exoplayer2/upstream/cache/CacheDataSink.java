// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.upstream.cache;

/** Writes into a cache in fragments of at most maxCacheFileSize bytes (the stand-in player writes none). */
public final class CacheDataSink {

    public CacheDataSink(Cache cache, long maxCacheFileSize) {
    }
}

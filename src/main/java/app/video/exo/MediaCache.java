/*
 * Creates a single on-disk media cache in an exo-media folder under the app cache directory when
 * the class is first used; least recently used content is evicted once MAX_CACHE_BYTES is
 * exceeded.
 */
package app.video.exo;

import app.parser.AppUtils;

import java.io.File;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class MediaCache {
    private static final int MAX_CACHE_BYTES = 52428800;
    public static final Cache cache;

    static {
        cache = new SimpleCache(new File(AppUtils.getAppContext().getCacheDir(), "exo-media"), new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES));
    }
}

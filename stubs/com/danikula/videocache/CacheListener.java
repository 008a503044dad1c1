// Stand-in for AndroidVideoCache (com.danikula:videocache), not served by the registry. Written from
// its caller (com/milavia/video/download/DownloadManager).
package com.danikula.videocache;

import java.io.File;

/** Told how much of a url is cached: {@code percentsAvailable} of it is in {@code cacheFile}. */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}

package com.milavia.video.download;

public interface CacheListener {

    /**
     * Called with the cache progress of the url.
     */
    void onProgress(String url, int progress);

    /**
     * Callers may receive this more than once for the same url.
     */
    void onComplete(String url);
}

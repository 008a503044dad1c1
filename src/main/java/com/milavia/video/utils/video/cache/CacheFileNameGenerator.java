package com.milavia.video.utils.video.cache;

import android.text.TextUtils;

import com.syvano.Feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers the file extension of each feed url (from the feed's format), so a cached file of a
 * url that has no extension can be named with the right one.
 */
public final class CacheFileNameGenerator {
    private static final CacheFileNameGenerator INSTANCE = new CacheFileNameGenerator();
    private final Map<String, String> extensions = new ConcurrentHashMap<>();

    private CacheFileNameGenerator() {
    }

    public static CacheFileNameGenerator getInstance() {
        return INSTANCE;
    }

    public void rememberFeedExtension(Feed feed) {
        if (feed == null || TextUtils.isEmpty(feed.fileUrl) || TextUtils.isEmpty(feed.format)) {
            return;
        }
        extensions.put(feed.fileUrl, feed.format.startsWith(".") ? feed.format : "." + feed.format);
    }
}

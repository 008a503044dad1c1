package com.milavia.video.utils.video.cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Files of the video cache (the proxy keeps them in the app's cache dir, "video-cache").
 */
public final class VideoCacheFiles {

    private VideoCacheFiles() {
    }

    /**
     * Deletes the cached videos and images and returns how many MB were freed ("12.5"), or "" when
     * nothing was removed. Runs on a worker thread.
     */
    public static String cleanOldCache(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        File[] files = dir.listFiles();
        if (files == null) {
            return "";
        }
        long removed = 0;
        for (File file : files) {
            long length = file.length();
            if (file.isFile() && file.delete()) {
                removed += length;
            }
        }
        if (removed <= 0) {
            return "";
        }
        return String.format(Locale.US, "%.1f", removed / (1024f * 1024f));
    }
}

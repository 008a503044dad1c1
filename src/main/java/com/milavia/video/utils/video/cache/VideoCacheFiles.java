package com.milavia.video.utils.video.cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Files of the video cache (the proxy keeps them in the app's external or internal cache dir, "video-cache").
 */
public final class VideoCacheFiles {

    private VideoCacheFiles() {
    }

    /**
     * Deletes the cached videos and images and returns how many MB were freed ("12.5"), or "" when
     * nothing was removed. Runs on a worker thread.
     */
    public static String cleanOldCache(Context context) {
        File externalDir = context.getExternalCacheDir();
        File[] dirs = {new File(context.getCacheDir(), "video-cache"),
                externalDir == null ? null : new File(externalDir, "video-cache")};
        long removed = 0;
        for (File dir : dirs) {
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                long length = file.length();
                if (file.isFile() && file.delete()) {
                    removed += length;
                }
            }
        }
        if (removed <= 0) {
            return "";
        }
        return String.format(Locale.US, "%.1f", removed / (1024f * 1024f));
    }
}

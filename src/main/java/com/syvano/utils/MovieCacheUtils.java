package com.syvano.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders of the video-making tools in the app's cache: composed movies, downloaded MV templates
 * and temporary images; clearCache deletes a file or folder tree.
 */
public final class MovieCacheUtils {

    private MovieCacheUtils() {
    }

    private static File baseDir(Context context) {
        File external = context.getExternalCacheDir();
        return external != null ? external : context.getCacheDir();
    }

    /** Where composed videos are written. */
    public static File getMovieCacheDir(Context context) {
        return new File(baseDir(context), "movie");
    }

    /** Where MV templates are downloaded and unpacked (created when missing). */
    public static String getMvDir(Context context) {
        File dir = new File(baseDir(context), "mv");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Where temporary images (crops) are written (created when missing). */
    public static String getTempDir(Context context) {
        File dir = new File(baseDir(context), "movie_temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static void clearCache(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                clearCache(child);
            }
        }
        file.delete();
    }
}

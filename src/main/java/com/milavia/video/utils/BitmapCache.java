package com.milavia.video.utils;

import android.graphics.Bitmap;

/**
 * Holds the one cover bitmap the video detail screen opens with (a copy of the list cover, keyed
 * by the start position) until the screen recycles it.
 */
public final class BitmapCache {
    private static Bitmap cachedBitmap;

    private BitmapCache() {
    }

    /** Keeps bitmap (key: the start position it was taken for); a bitmap kept before is recycled. */
    public static synchronized void cacheBitmap(Bitmap bitmap, int key) {
        if (cachedBitmap != null && cachedBitmap != bitmap && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = bitmap;
    }

    public static synchronized Bitmap getCachedBitmap() {
        return cachedBitmap != null && !cachedBitmap.isRecycled() ? cachedBitmap : null;
    }

    public static synchronized void recycleCachedBitmap() {
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
    }
}

package com.syvano.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

/**
 * Adds a saved image or video file to the media store so the gallery shows it.
 */
public final class MediaScanner {

    private MediaScanner() {
    }

    public static void insertImage(Context context, String path) {
        scan(context, path, "image/*");
    }

    public static void insertVideo(Context context, String path) {
        scan(context, path, "video/*");
    }

    private static void scan(Context context, String path, String mimeType) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{mimeType}, null);
    }
}

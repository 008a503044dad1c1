package com.milavia.video.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

/**
 * Helpers for media files stored on the device: tells a local path from a URL and makes a new
 * video file known to the media store (so it shows in the gallery).
 */
public final class MediaStoreSaver {

    private MediaStoreSaver() {
    }

    /** True for a path or file:// URI on the device, false for web URLs. */
    public static boolean isLocalFilePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("/") || path.startsWith("file://");
    }

    public static void scanVideoFile(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{"video/mp4"}, null);
    }
}

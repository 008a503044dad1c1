package com.syvano.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.syvano.GalleryItem;

/**
 * Reads a video's size, duration and rotation with MediaMetadataRetriever.
 */
public final class VideoMetadata {

    private VideoMetadata() {
    }

    /** The numeric metadata value of key, 0 when absent or not a number. */
    public static int extractInt(MediaMetadataRetriever retriever, int key) {
        String value = retriever.extractMetadata(key);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rotation of the video in degrees (0, 90, 180, 270). */
    public static int getRotation(MediaMetadataRetriever retriever) {
        return extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
    }

    /**
     * Fills width, height (as displayed, i.e. swapped for a rotated video), duration and rotation
     * of the item's video file. Unreadable files leave the item as it was.
     */
    public static void fillMetadata(MediaMetadataRetriever retriever, GalleryItem item) {
        if (retriever == null || item == null || TextUtils.isEmpty(item.path)) {
            return;
        }
        try {
            retriever.setDataSource(item.path);
            int width = extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            int height = extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int rotation = getRotation(retriever);
            boolean swap = rotation == 90 || rotation == 270;
            item.width = swap ? height : width;
            item.height = swap ? width : height;
            item.rotation = rotation;
            item.duration = extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Duration of the video file in ms, 0 when it cannot be read. */
    public static int getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

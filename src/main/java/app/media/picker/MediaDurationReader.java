/*
 * Finds a video's length in whole seconds, preferring the MediaStore duration column and falling
 * back to the file's metadata. Items that are not videos always get 0.
 */
package app.media.picker;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.brivotec.media.picker.domain.MediaItem;

import java.io.File;
import java.io.IOException;

public class MediaDurationReader {
    public long readDuration(Cursor cursor, MediaItem item) throws IOException {
        if (!item.isVideo()) {
            return 0;
        }

        long duration = 0;
        try {
            // Column 4 is the duration in PROJECTION, in milliseconds, so 65432 becomes 65
            // seconds.
            duration = cursor.getLong(4) / 1000;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // A missing, zero or unreadable column value falls through to the slower metadata read of
        // the file.
        if (duration <= 0) {
            File itemFile = new File(item.path);
            duration = extractDuration(itemFile, item);
        }
        return duration;
    }

    public long extractDuration(File file, MediaItem item) throws IOException {
        if (!item.isVideo()) {
            return 0;
        }

        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Empty values and the text null leave the result at 0. A value that is not a number
            // throws and is caught below, which also leaves 0.
            if (!TextUtils.isEmpty(time) && !"null".equalsIgnoreCase(time)) {
                duration = Long.valueOf(time) / 1000;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // since API 33 release() may throw
                e.printStackTrace();
            }
        }
        return duration;
    }
}

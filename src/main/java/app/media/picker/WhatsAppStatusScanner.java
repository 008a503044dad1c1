/*
 * Scans one fixed directory and turns each file accepted by the loader's MediaSource into a
 * MediaItem. Video files also get a duration read from their metadata. Each item is appended to
 * the loader's shared items list and then posted through the loader, one file at a time, in the
 * order the directory listing returns.
 */
package app.media.picker;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.media.picker.domain.MediaItem;

import app.chat.stats.ChatMediaUtils;
import app.picker.source.MediaSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WhatsAppStatusScanner {
    /**
     * The path is built once, at class initialization, from external storage. Because the field is
     * public and non-final, assigning it before calling loadStatuses changes which directory is
     * scanned.
     */
    public static String statusDirectory = Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";

    static {
        Log.d("", "### whatsapp status media : " + WhatsAppStatusScanner.statusDirectory);
    }

    public void loadStatuses(MediaPickerLoader mediaPickerLoader) throws IOException {
        MediaItem mediaItem;
        ArrayList<File> arrayList = new ArrayList<>();
        File[] listFiles = new File(statusDirectory).listFiles();
        // listFiles returns null when the path does not exist, is not a directory, or cannot be
        // read. In that case, or when the listing is empty, the method returns without touching
        // the loader.
        if (listFiles != null && listFiles.length != 0) {
            MediaSource mediaSource = mediaPickerLoader.config;
            for (File file : listFiles) {
                // The duplicate check uses a list local to this call, so it skips only a File
                // equal to one already taken in this scan, not items the loader already holds.
                if (mediaSource.accepts(file) && !arrayList.contains(file)) {
                    arrayList.add(file);
                    // The name is lowercased before the check, so a name like CLIP.MP4 is tested
                    // as clip.mp4.
                    if (ChatMediaUtils.isVideoFile(file.getName().toLowerCase())) {
                        mediaItem = mediaSource.createItem(3, file);
                    } else {
                        mediaItem = mediaSource.createItem(1, file);
                    }
                    long duration = 0;
                    // The branch relies on the created item's own isVideo, not on the filename
                    // check above.
                    if (mediaItem.isVideo()) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                            // Empty values and the literal text "null" are skipped. A value such
                            // as "125400" becomes 125 after integer division, with any fraction
                            // truncated. A non-numeric value throws in Long.valueOf, is caught
                            // below, and leaves duration at 0.
                            if (!TextUtils.isEmpty(extractMetadata) && !"null".equalsIgnoreCase(extractMetadata)) {
                                // metadata duration is in milliseconds
                                duration = Long.valueOf(extractMetadata) / 1000;
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        } finally {
                            try {
                                mediaMetadataRetriever.release();
                            } catch (IOException e) {
                                // since API 33 release() may throw
                                e.printStackTrace();
                            }
                        }
                    }
                    // Duration stays 0 for non-video items and for videos whose metadata could not
                    // be read.
                    mediaItem.duration = duration;
                    // The item is added to the shared list before it is posted, so whatever
                    // handles the post can already find it in items.
                    mediaPickerLoader.items.add(mediaItem);
                    mediaPickerLoader.postItem(mediaItem);
                }
            }
        }
    }
}

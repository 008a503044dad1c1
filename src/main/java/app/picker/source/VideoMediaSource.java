/*
 * Treats video files as picker items. The name check is delegated to ChatMediaUtils.isVideoFile,
 * with the file name lowercased first. Each accepted file becomes a standard cell with mediaType
 * 3. The MediaStore queries are limited to videos.
 */
package app.picker.source;

import android.net.Uri;
import android.provider.MediaStore;

import com.brivotec.media.picker.domain.MediaItem;

import app.media.picker.StringIds;
import app.chat.stats.ChatMediaUtils;

import java.io.File;

public class VideoMediaSource implements MediaSource {

    @Override
    public boolean accepts(File file) {
        if (file == null) {
            return false;
        }

        return ChatMediaUtils.isVideoFile(file.getName().toLowerCase());
    }

    @Override
    public MediaItem createItem(int id, File file) {
        String mediaPath = file.getAbsolutePath();

        MediaItem item = new MediaItem();
        // No duration is set here, so the item keeps whatever default MediaItem gives its duration
        // field.
        item.mediaType = 3;
        item.viewType = 1;
        item.path = mediaPath;

        return item;
    }

    @Override
    public String getSelection() {
        // Builds a MediaStore filter of the form "media_type=3", which restricts results to
        // videos.
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

    }

    @Override
    public Uri getContentUri(MediaItem item) {
        // Returns the same external video uri whatever item is passed.
        return  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getTitleResId() {
        return StringIds.media_all_videos;
    }
}

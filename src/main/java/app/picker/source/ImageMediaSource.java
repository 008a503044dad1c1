/*
 * Treats image files as picker items. A file is accepted by its lowercased name ending in .jpg,
 * .jpeg, .png or .gif. Each accepted file becomes a standard cell with mediaType 1, or 10 for
 * GIFs. The MediaStore queries are limited to images, and the source is titled with the all-photos
 * string.
 */
package app.picker.source;

import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brivotec.media.picker.domain.MediaItem;

import app.media.picker.StringIds;

import java.io.File;

public class ImageMediaSource implements MediaSource {

    @Override
    public boolean accepts(File file) {
        if (file == null) {
            return false;
        }

        // Lowercasing first makes the suffix checks match names such as "A.PNG".
        String name = file.getName().toLowerCase();

        return !TextUtils.isEmpty(name) &&
                (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".JPG") || name.endsWith(".gif"));
    }

    @Override
    public MediaItem createItem(int id, File file) {
        String mediaPath = file.getAbsolutePath();

        MediaItem item = new MediaItem();
        // viewType 1 is the normal media cell; the adapters reserve 2 for the take-photo cell.
        item.mediaType = 1;
        item.viewType = 1;
        item.path = mediaPath;

        // GIF images are marked with type 10
        if (!TextUtils.isEmpty(mediaPath) && mediaPath.toLowerCase().endsWith("gif")) {
            item.mediaType = 10;
        }

        return item;
    }

    @Override
    public String getSelection() {
        // Builds a MediaStore filter of the form "media_type=1", which restricts results to
        // images.
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    }

    @Override
    public Uri getContentUri(MediaItem item) {
        // Returns the same external images uri whatever item is passed.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getTitleResId() {
        return StringIds.media_all_photos;
    }
}

/*
 * Media source for a picker that lists both images and videos. accepts takes the same lower-cased
 * .jpg, .jpeg and .png names as the image filter, plus any name ChatMediaUtils.isVideoFile
 * accepts. createItem wraps a file path in a MediaItem, and getContentUri picks the video or the
 * image MediaStore collection for each item.
 */
package app.ui.media;

import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.chat.stats.ChatMediaUtils;
import app.picker.source.MediaSource;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.mini.R;

import java.io.File;

public class MediaPickerSource implements MediaSource {
    @Override
    public boolean accepts(File file) {
        if (file == null) {
            return false;
        }
        String lowerCase = file.getName().toLowerCase();
        if ((TextUtils.isEmpty(lowerCase) || (!lowerCase.endsWith(".jpg") && !lowerCase.endsWith(".png") && !lowerCase.endsWith(".jpeg") && !lowerCase.endsWith(".JPG"))) && !ChatMediaUtils.isVideoFile(lowerCase)) {
            return false;
        }
        return true;
    }

    @Override
    public MediaItem createItem(int index, File file) {
        String absolutePath = file.getAbsolutePath();
        MediaItem mediaItem = new MediaItem();
        // The index argument becomes the item's mediaType, and viewType is always 1.
        mediaItem.mediaType = index;
        mediaItem.viewType = 1;
        mediaItem.path = absolutePath;
        return mediaItem;
    }

    @Override
    public String getSelection() {
        // MediaStore selection clause that matches rows whose media_type is 1 or 3, the image and
        // video type codes.
        return "media_type=1 or media_type=3";
    }

    @Override
    public Uri getContentUri(MediaItem mediaItem) {
        if (mediaItem.isVideo()) {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public int getTitleResId() {
        return R.string.secret_media_dialog_title;
    }
}

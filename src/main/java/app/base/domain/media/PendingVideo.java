package app.base.domain.media;

import android.net.Uri;

import com.brivotec.media.picker.domain.MediaItem;

/**
 * A picked video whose upload dialog was closed: the picker item and its content uri.
 */
public class PendingVideo {
    public final MediaItem mediaItem;
    public final Uri uri;

    public PendingVideo(MediaItem mediaItem, Uri uri) {
        this.mediaItem = mediaItem;
        this.uri = uri;
    }
}

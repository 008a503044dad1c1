/*
 * Describes one kind of media for the picker. It covers which files are accepted, how a file
 * becomes a MediaItem, the MediaStore selection and content uri to query, and the title string.
 */
package app.picker.source;

import android.net.Uri;

import com.brivotec.media.picker.domain.MediaItem;

import java.io.File;

public interface MediaSource {
    boolean accepts(File file);
    MediaItem createItem(int id, File file);
    String getSelection();
    Uri getContentUri(MediaItem item);
    int getTitleResId();
}

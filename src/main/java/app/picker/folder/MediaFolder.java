/*
 * Groups media items under a folder name and gives a loadable cover string for the item at a
 * chosen index.
 */
package app.picker.folder;

import androidx.annotation.NonNull;

import com.brivotec.media.picker.domain.MediaItem;

import app.parser.AppUtils;

import java.util.List;

public class MediaFolder {
    public final String name;
    public final List<MediaItem> items;

    public MediaFolder(String name, @NonNull List<MediaItem> items) {
        this.name = name;
        this.items = items;
    }

    public String getCoverUri(int index) {
        String uri = "";

        // An empty list, or an index at or past the end, leaves the result as an empty string.
        if (AppUtils.isNotEmptyCollection(items) && index < items.size()) {
            MediaItem item =  items.get(index);
            if (item.uri != null) {
                uri = item.uri.toString();
            } else {
                uri = "file://" + item.path;
            }
        }

        return uri;
    }
}

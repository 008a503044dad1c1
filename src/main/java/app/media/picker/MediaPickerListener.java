/*
 * Callbacks from the loader to its observers: one call for each parsed item, then one with the
 * folder list after parsing ends.
 */
package app.media.picker;

import com.brivotec.media.picker.domain.MediaItem;

import app.picker.folder.MediaFolder;

import java.util.List;

public interface MediaPickerListener {
  void onFoldersLoaded(List<MediaFolder> mediaFolders);

  void onItemLoaded(MediaItem item);
}

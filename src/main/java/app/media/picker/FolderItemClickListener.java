/*
 * Handles a tap on a folder in the folder list: it shows the folder's name on the folder button,
 * replaces the gallery contents with that folder's items, then toggles the folder panel.
 */
package app.media.picker;

import app.callback.ClickListener;
import app.picker.folder.MediaFolder;

public class FolderItemClickListener implements ClickListener {

  public final MediaPickerDialog dialog;

  public FolderItemClickListener(MediaPickerDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(Object item, int position) {
    MediaFolder folder = (MediaFolder) item;
    dialog.folderButton.setText(folder.name);
    dialog.galleryAdapter.clear();

    dialog.galleryAdapter.addAll(folder.items);

    // Null is passed because there is no tapped view to disable and re-enable around the
    // animation.
    dialog.toggleFolderPanel(null);
  }
}

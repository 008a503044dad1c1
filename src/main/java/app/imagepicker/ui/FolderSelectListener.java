/*
 * Reacts to a tap on a folder row. It labels the activity's folder button with the folder name,
 * refills the gallery adapter with that folder's items, then calls toggleFolderPanel with a null
 * view.
 */
package app.imagepicker.ui;

import com.brivotec.imagepicker.ImagePickerActivity;

import app.callback.ClickListener;

public class FolderSelectListener implements ClickListener {
    public final ImagePickerActivity activity;

    public FolderSelectListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Object obj, int i) {
        Folder folder = (Folder) obj;
        this.activity.folderButton.setText(folder.name);
        // Clearing first means the previously shown folder's items do not stay in front of the new
        // ones.
        this.activity.galleryAdapter.clear();
        this.activity.galleryAdapter.addAll(folder.items);
        ImagePickerActivity.toggleFolderPanel(this.activity, null);
    }
}

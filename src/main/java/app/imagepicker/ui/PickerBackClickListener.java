/*
 * Passes each click straight to ImagePickerActivity.toggleFolderPanel with the clicked view,
 * unlike FolderSelectListener, which passes null.
 */
package app.imagepicker.ui;

import android.view.View;

import com.brivotec.imagepicker.ImagePickerActivity;

public class PickerBackClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;

    public PickerBackClickListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImagePickerActivity.toggleFolderPanel(this.activity, view);
    }
}

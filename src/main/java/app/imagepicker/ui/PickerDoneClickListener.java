package app.imagepicker.ui;

import android.view.View;

import com.brivotec.imagepicker.ImagePickerActivity;

/**
 * Toggles the folder panel with the tapped view; FolderSelectListener passes null here instead.
 */
public class PickerDoneClickListener implements View.OnClickListener {
    public final ImagePickerActivity activity;

    public PickerDoneClickListener(ImagePickerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        ImagePickerActivity.toggleFolderPanel(this.activity, view);
    }
}

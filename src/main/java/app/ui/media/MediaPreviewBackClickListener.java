/*
 * Click handler that calls onBackPressed on a SecretMediaPickerDialog; that dialog sets it on the
 * confirm dialog it shows when no media folders are found.
 */
package app.ui.media;

import android.view.View;

public final class MediaPreviewBackClickListener implements View.OnClickListener {
    public final SecretMediaPickerDialog dialog;

    public MediaPreviewBackClickListener(SecretMediaPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onBackPressed();
    }
}

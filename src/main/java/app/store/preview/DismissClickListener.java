/*
 * Click listener that dismisses the GamePreviewDialog it was built with, whatever view was
 * clicked.
 */
package app.store.preview;

import android.view.View;

import com.brivotec.store.preview.GamePreviewDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final GamePreviewDialog dialog;

    public DismissClickListener(GamePreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
